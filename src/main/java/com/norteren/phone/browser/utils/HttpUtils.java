/*
 * Blocking HTTP helpers built on HttpURLConnection: each method opens a connection, applies
 * optional headers from a map and timeouts, reads the response, and closes everything in finally.
 * Text responses are read line by line and joined without line breaks. A 302 status returns the
 * Location header instead of the body. Every failure is swallowed, so callers get null (or false)
 * and never an exception. Android forbids network work on the main thread, so callers must run
 * these methods elsewhere.
 */
package com.norteren.phone.browser.utils;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HttpUtils {
	/**
	 * Instance settings in milliseconds; only the instance methods read them, while the static
	 * getUrl302 uses its own 8000 ms literals.
	 */
	private String TAG = "baseNetwork:";
	private  int CONNECT_TIME_OUT = 10000;
	private   int READ_TIME_OUT = 8000;

/**
 * 请求百度联想词接口，302时返回重定向地址，否则返回gbk编码的响应内容
 * @param keywods
 * @return
 */
	public static String getUrl302(String keywods,Map<String, String> properties){
		// The keyword is spliced into the query as given, so callers must pass it already
		// URL-encoded.
		String sugurl="http://suggestion.baidu.com/su?wd="+keywods+"&p=3&cb=window.bdsug.sug";
		HttpURLConnection conn=null;
		InputStreamReader in=null;
		String date=null;
	    try {
	    	conn=(HttpURLConnection) new URL(sugurl).openConnection();
			// Each map entry becomes a request header; a null or empty map adds none.
			if(properties!=null && properties.size()>0){

			for (String key : properties.keySet()) {
					conn.setRequestProperty(key, properties.get(key));
				}
			}
			conn.setConnectTimeout(8000);
			/**
			 * 此句必要，重定向不会自动完成
			 */
			conn.setInstanceFollowRedirects(false);
			conn.setReadTimeout(8000);
			conn.connect();
			int code = conn.getResponseCode();
			// A 302 yields the Location header without reading the body. Any other status reads
			// the body as GBK. A status of 400 or above makes getInputStream throw, which ends in
			// the empty catch and a null result.
			if(code==302){
				date=conn.getHeaderField("Location");
			}
			else{
				in=new InputStreamReader(conn.getInputStream(),"gbk");
				BufferedReader bufr = new BufferedReader(in);
				StringBuffer sb=new StringBuffer();
				String line;
				while((line=bufr.readLine())!=null){
					sb.append(line);
				}
					date=sb.toString();
			}
	
		} catch (Exception e) {
		}finally{
			// An early exception can leave either reference unset, hence both null guards.
			if(conn!=null)
				conn.disconnect();
			if(in!=null){
				try {
					in.close();
				} catch (Exception e) {
				}
			}
		}
		return date;
	}

	public String executeHttpGet(String httpurl, Map<String, String> properties) {
		
		return HttpGet(httpurl, properties);
	}

	/**
	 * True only when the final status is 200. HttpURLConnection follows same-protocol redirects by
	 * default, so a redirect that lands on a 200 also counts. Any exception gives false.
	 */
	public boolean canReachGet(String url) {
		boolean reach=false;
		try {
			 HttpURLConnection con=(HttpURLConnection) new URL(url).openConnection();
			con.setConnectTimeout(CONNECT_TIME_OUT);
			con.setReadTimeout(READ_TIME_OUT);
			int code = con.getResponseCode();
			if(code==200){
				reach=true;
			}
		} catch (Exception e) {
			reach=false;
		}
		
		return reach;
	}
	/**
	 * http post请求
	 * 
	 * @param httpurl
	 * @param properties
	 * @return
	 */

	public String executeHttpPost(String httpurl, Map<String, String> properties) {
		HttpURLConnection conn = null;
        InputStreamReader in = null;
        String retSrc = null;
        try {
			URL url = new URL(httpurl);
            conn = (HttpURLConnection) url.openConnection(); 
            // The properties map is sent only as headers; nothing is written to the output stream,
            // so the request body is empty.
            conn.setDoOutput(true); // 允许写出请求体
            conn.setRequestMethod("POST"); // 设置以POST方式 
			if(properties!=null && properties.size()>0){
			for (String key : properties.keySet()) {
					conn.setRequestProperty(key, properties.get(key));
				}
			}
			conn.setConnectTimeout(CONNECT_TIME_OUT);
			conn.setReadTimeout(READ_TIME_OUT);
			conn.connect();
			int code = conn.getResponseCode();
			in = new InputStreamReader(conn.getInputStream());
			BufferedReader bufr = new BufferedReader(in);
			String line;
			StringBuffer sb=new StringBuffer();
			while ((line = bufr.readLine()) != null) {
				sb.append(line);
			}
			// Lines are joined with no separator, so a reply of "a" and "b" becomes "ab".
			retSrc=sb.toString();
		} catch (Exception e) {
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
			if (in != null) {
				try {
					in.close();
				} catch (IOException e1) {
					e1.printStackTrace();
				}
			}
		}
        return retSrc;
	}

	/**
	 * 通过链接地址获取下载流
	 * 
	 * @param httpurl
	 * @param id
	 * @return
	 */
	public InputStream getInpuStream(String httpurl, String id) {
		// Returns the live response stream, which keeps the connection open; the caller owns it
		// and must close it. Returns null when anything throws, including a status of 400 or
		// above.
		HttpURLConnection conn = null;
		InputStream in = null;
		URL url = null;
		int code = -1;
		int size = -1;
		try {
			url = new URL(httpurl);
			conn = (HttpURLConnection) url.openConnection();
			conn.setRequestMethod("GET");
			conn.setRequestProperty("Accept-Charset",
					"UTF-8");
			conn.setUseCaches(false);
			conn.setChunkedStreamingMode(1024 * 1024);
			conn.setConnectTimeout(CONNECT_TIME_OUT);
			conn.setReadTimeout(READ_TIME_OUT);
			code = conn.getResponseCode();
			in = conn.getInputStream();
			size = conn.getContentLength();
			Map<String, String> logParam = new HashMap<String, String>();
			logParam.put("id", id);
			logParam.put("code", code + "_" + "size:" + size);
			String state = "fail";
			if (code == 200) {
				state = "success";
			}
			logParam.put("state", state);
			if (code != 200) {
				logParam.put("parser_detail:", " sendurl:" + url);
			}
		} catch (Exception e) {
			String stackTraceString = Log.getStackTraceString(e);
			stackTraceString = stackTraceString + "";
			Map<String, String> logParam = new HashMap<String, String>();
			logParam.put("id", id);
			logParam.put("code", code + "_" + "size:" + size);
			String state = "fail";
			if (code == 200) {
				state = "success";
			}
			logParam.put("state", state);
			if (code != 200) {
				logParam.put("parser_detail:", stackTraceString + " sendurl:"
						+ url);
			}
		} finally {
			Map<String, String> logParam = new HashMap<String, String>();
			logParam.put("id", id);
			logParam.put("code", code + "_" + "size:" + size);
			String state = "fail";
			if (code == 200) {
				state = "success";
			}
			logParam.put("state", state);
			if (code != 200) {
				logParam.put("parser_detail:", " sendurl:" + url);
			}
			// Disconnect only when no stream was obtained, because disconnecting would close the
			// stream handed back to the caller.
			if (conn != null && in == null)
				conn.disconnect();
		}
		return in;
	}

	private String HttpGet(String httpurl, Map<String, String> properties) {
		HttpURLConnection conn=null;
		InputStreamReader in=null;
		String date=null;
	    try {
	    	conn=(HttpURLConnection) new URL(httpurl).openConnection();
			conn.setRequestMethod("GET");
			conn.setRequestProperty("Accept-Charset", "UTF-8");
			conn.setUseCaches(false);
			if(properties!=null && properties.size()>0){

			for (String key : properties.keySet()) {
					conn.setRequestProperty(key, properties.get(key));
				}
			}
			conn.setConnectTimeout(CONNECT_TIME_OUT);
			conn.setReadTimeout(READ_TIME_OUT);
			int code = conn.getResponseCode();
			// Redirects are followed by default here, so a 302 reaches this branch only when it
			// can't be followed automatically, such as a switch between http and https. The body
			// uses the platform default charset.
			if(code==302){
				date=conn.getHeaderField("Location");
			}
			else{
				in=new InputStreamReader(conn.getInputStream());
				BufferedReader bufr = new BufferedReader(in);
				StringBuffer sb=new StringBuffer();
				String line;
				while((line=bufr.readLine())!=null){
					sb.append(line);
				}
					date=sb.toString();
			}
		} catch (Exception e) {
		}finally{
			if(conn!=null)
				conn.disconnect();
			if(in!=null){
				try {
					in.close();
				} catch (IOException e) {
				}
			}
		}
		return date;
	}
	/**
	 * @param httpurl
	 * @return 返回网页内容（每行以#结尾），302重定向时返回重定向地址
	 */
	public String HttpGetDiy(String httpurl){
		// Works like HttpGet without extra headers, but each line keeps a '#' terminator, so "a"
		// and "b" come back as "a#b#". Returns null on any failure.
		HttpURLConnection conn=null;
		InputStreamReader in=null;
		String date=null;
		List<String> list=new ArrayList<String>();
	    try {
	    	conn=(HttpURLConnection) new URL(httpurl).openConnection();
			conn.setRequestMethod("GET");
			conn.setRequestProperty("Accept-Charset", "UTF-8");
			conn.setUseCaches(false);
			conn.setConnectTimeout(CONNECT_TIME_OUT);
			conn.setReadTimeout(READ_TIME_OUT);
			int code = conn.getResponseCode();
			if(code==302){
				date=conn.getHeaderField("Location");
			}
			else{
				in=new InputStreamReader(conn.getInputStream());
				BufferedReader bufr = new BufferedReader(in);
				StringBuffer sb=new StringBuffer();
				String line;
				while((line=bufr.readLine())!=null){
					sb.append(line+"#");
					list.add(line);
				}
				date=sb.toString();
			}
		} catch (Exception e) {
		}finally{
			if(conn!=null)
				conn.disconnect();
			if(in!=null){
				try {
					in.close();
				} catch (IOException e) {
				}
			}
		}
		return date;
	}

}
