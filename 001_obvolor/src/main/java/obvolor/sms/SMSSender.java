package obvolor.sms;

import java.io.IOException;

import javax.microedition.io.Connector;
import javax.wireless.messaging.Message;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

public class SMSSender
{
	/**
	 * 发送成功标志量，默认false
	 */
	private static boolean m_fDoSuccessfully;
	/**
	 * <p>
	 * 目标号码，收件人<br>
	 * URL格式 "sms:// [phone_number]".
	 */
	private String m_szAddress;
	/** 短信文本 **/
	private String m_szMessageTxt;
	/** 错误码 */
	private byte m_bErrorType;
	private static SMSSender m_spSingleton;

	/** 返回SMS SENDER单例对象 ，并重置发送状态 **/
	public static SMSSender getSMSSender()
	{

		// Created on first use; later calls reuse the same object but clear its address, text and
		// success flag.
		if (null == m_spSingleton)
		{
			m_spSingleton = new SMSSender();
		}
		else
		{
			m_spSingleton.resetSenderStatus();
		}
		return m_spSingleton;
	}

	private SMSSender()
	{
		resetSenderStatus();
	}

	/**
	 * <p>
	 * setMessageText 设置目标号码和短信文本，并将发送状态置为初始.
	 */
	public synchronized void setMessageText(final String phoneNumber,
			final String text)
	{

		m_szAddress = "sms://" + phoneNumber;

		// Null or empty text is replaced by a warning string, so a message is still sent.
		m_szMessageTxt = (null == text || text.equals("")) ? "[WARN] Error formatted message!"
				: text;
		System.out.println("[SMS] " + m_szMessageTxt);

		m_fDoSuccessfully = false;
	}

	public boolean send()
	{
		MessageConnection msgconn = null;
		Message msg = null;
		try
		{

			msgconn = (MessageConnection) Connector.open(m_szAddress);
			msg = msgconn.newMessage(MessageConnection.TEXT_MESSAGE);
			((TextMessage) msg).setAddress(m_szAddress);
			((TextMessage) msg).setPayloadText(m_szMessageTxt);
			msgconn.send(msg);
			// The flag becomes true only after send returns without throwing; every catch below
			// sets it back to false.
			m_fDoSuccessfully = true;
			System.out.println("[SMS] 发送成功");
		}

		catch (java.io.IOException ioex)
		{
			m_fDoSuccessfully = false;
			System.out.println("[SMS] 发送失败1");
		}
		catch (IllegalMonitorStateException e)
		{
			m_fDoSuccessfully = false;
			System.out.println("[SMS] 发送失败2");
		}
		catch (SecurityException e)
		{
			m_fDoSuccessfully = false;
			System.out.println("[SMS] 发送失败3");
		}
		catch (Exception e)
		{
			m_fDoSuccessfully = false;
			System.out.println("[SMS] 发送失败4");
		}
		finally
		{
			// Open may throw before msgconn is assigned, so only an existing connection is closed;
			// a close failure is logged and does not change the result.
			if (msgconn != null)
			{
				try
				{
					msgconn.close();
				}
				catch (IOException ioex)
				{
					System.out.println("[SMS] Close SMS connection error caught!");
					ioex.printStackTrace();
				}
			}
		}
		return m_fDoSuccessfully;
	}

	/**
	 * <p>
	 * resetSenderStatus<br>
	 * 将发送状态设置为初始，并清除的短信信息.
	 */
	private void resetSenderStatus()
	{
		m_fDoSuccessfully = false;
		m_szAddress = null;
		m_szMessageTxt = null;
	}

	public static synchronized boolean isDoSuccessfully()
	{
		return m_fDoSuccessfully;
	}
}
