package cn.egame.terminal.paysdk;

import java.util.Map;

/**
 * Stand-in for China Telecom's Egame pay SDK: the callbacks its caller implements. Each is handed
 * the pay info that the payment was asked with.
 */
public interface EgamePayListener {

	void payCancel( Map payInfo );

	void payFailed( Map payInfo, int code );

	void paySuccess( Map payInfo );
}
