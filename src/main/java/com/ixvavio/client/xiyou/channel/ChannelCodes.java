/*
 * Public static channel code strings, each zero-padded to three digits; the ninth field holds
 * "010", not "009".
 */
package com.ixvavio.client.xiyou.channel;

public class ChannelCodes
{
	public static String channelCode1="001";
	public static String channelCode2="002";
	public static String channelCode3="003";
	public static String channelCode4="004";
	public static String channelCode5="005";
	public static String channelCode6="006";
	public static String channelCode7="007";
	public static String channelCode8="008";
	public static String channelCode9="010";
}
