/*
 * Reports one payment to a callback URL by HTTP GET when run as a TimerTask. Callers set the
 * fields through the setters before scheduling; run reads them once into a query string and
 * repeats the request, pausing between tries, until the server answers 200, with no limit on
 * attempts.
 */
package com.ixvavio.client.xiyou;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.TimerTask;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class PaymentReporter extends TimerTask
{
	private String baseUrl;
	private int productId;
	private String userId;
	private int channelId;
	private int payType;
	private int payStatus;
	private int amount;
	
	public PaymentReporter(String url)
	{
		// The system property xiyou.feecallback.url, where set, takes the place of the given URL.
		this.baseUrl = System.getProperty("xiyou.feecallback.url", url);
	}
	
	public void setProductId(int productId)
	{
		this.productId = productId;
	}
	
	public void setUserId(String userId)
	{
		this.userId = userId;
	}

	public void setChannelId(int id)
	{
		this.channelId = id;
	}
	
	public void setPayType(int type)
	{
		this.payType = type;
	}
	
	public void setPayStatus(int status)
	{
		this.payStatus =status;
	}
	
	public void setAmount(int amount)
	{
		this.amount = amount;
	}
	
	@Override
	public void run()
	{
		// Example: with base string B, product 3, channel 5, user "a b", type 1, status 1 and
		// amount 800, the request is B?pid=3&cid=5&uid=a+b&rtype=1&rstatus=1&am=800.
		StringBuffer params = new StringBuffer();
		params.append(baseUrl);
		params.append("?pid=");
		params.append(this.productId);
		params.append("&cid=");
		params.append(this.channelId);
		params.append("&uid=");
		// userId must be set before run, because encoding null throws NullPointerException.
		params.append(URLEncoder.encode(this.userId));
		params.append("&rtype=");
		params.append(this.payType);
		params.append("&rstatus=");
		params.append(this.payStatus);
		params.append("&am=");
		params.append(this.amount);
		
		// 重复上报，直到服务器返回200
		while (true)
		{
			HttpGet request = new HttpGet(params.toString());
			// A failed request only prints its error, then waits the same way a non-200 reply
			// does.
			HttpClient client = new DefaultHttpClient();
			
			try
			{
				HttpResponse response = client.execute(request);
				if (response.getStatusLine().getStatusCode() == 200)
				{
					break;
				}
			}
			catch (ClientProtocolException e)
			{
				e.printStackTrace();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
			
			// 十秒后再重试
			try
			{
				Thread.sleep(10000);
			}
			catch (InterruptedException e)
			{
				// An interrupt does not end the loop; retrying goes on.
				e.printStackTrace();
			}
		}
	}
}
