/*
 * Helpers for plain I/O and HTTP: appending a line to a file, fetching a URL's text, POSTing JSON
 * and turning the reply into a login response with Gson, and reading one line from a stream. The
 * file and download helpers catch IOException and print its stack trace instead of throwing; the
 * POST helper passes every exception on to its caller.
 */
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;

public class The5zigModUtils {
	/**
	 * Appends s and a line separator to the end of f, creating f first if it does not exist.
	 */
	public static void writeToFile(String s, File f) {
		PrintWriter out = null;
		try {
			if(!f.exists()) f.createNewFile();
			out = new PrintWriter(new BufferedWriter(new FileWriter(f, true)));
			out.println(s);
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Ends every line with "\n", whatever line endings the source uses; after an IOException it
	 * returns what was read up to that point, which may be empty.
	 */
	public static String downloadFile(String urlPath) {
		URL url = null;
		StringBuffer result = new StringBuffer();
		BufferedReader reader = null;
		try {
			url = new URL(urlPath);

			reader = new BufferedReader(new InputStreamReader(url.openStream()));
			String line;
			while ((line = reader.readLine()) != null){
				result.append(line + "\n");  
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally{
			try {
				if (reader != null) reader.close();
			} catch (IOException e) {
				e.printStackTrace();
			}   
		}
		return result.toString();
	}
	
	/**
	 * Sends data as a JSON body with 5 s connect and read timeouts. Any status other than 200 is
	 * parsed as an error response, logged and still returned; one with no body reads as an error
	 * whose message is the status.
	 */
	public static The5zigModLoginResponse sendPostRequest(String urlString, String data) throws Exception{
		StringBuffer jsonString = new StringBuffer();
		HttpURLConnection urlConnection = null;
		URL url = null;
		DataOutputStream printout = null;
		InputStreamReader inStream = null;
		BufferedReader buff = null;
		OutputStreamWriter writer = null;
		
        url = new URL(urlString);
        urlConnection = (HttpURLConnection) url.openConnection();
        urlConnection.setRequestMethod("POST");
        urlConnection.setConnectTimeout(5000);          
        urlConnection.setReadTimeout(5000);                          
        urlConnection.setDoInput(true);                                     
        urlConnection.setDoOutput(true);                                    
        urlConnection.setUseCaches(false);                         
        urlConnection.setRequestProperty("Content-Type", "application/json");                                       
        // Timeouts, method and headers must be set before connect, and the body is written before
        // the response code is requested.
        urlConnection.connect();
		printout = new DataOutputStream(urlConnection.getOutputStream());
		// The writer encodes data in the platform default charset.
		writer = new OutputStreamWriter(printout);
		writer.write(data);
		writer.flush();
		// Reading the response code sends the request; HttpURLConnection caches the code, so the
		// later check sees the same value.
		if(urlConnection.getResponseCode() == 200) inStream = new InputStreamReader(urlConnection.getInputStream());
		else if(urlConnection.getErrorStream() != null) inStream = new InputStreamReader(urlConnection.getErrorStream());
		else inStream = new InputStreamReader(new ByteArrayInputStream(("{\"iserror\":true,\"errorMessage\":\"HTTP " + urlConnection.getResponseCode() + "\"}").getBytes()));
		buff = new BufferedReader(inStream);
		String line = null;
		while ((line = buff.readLine()) != null) jsonString.append(line);
		
		Gson gson = new Gson();
		
		if(urlConnection.getResponseCode() == 200){
			return gson.fromJson(jsonString.toString(), The5zigModLoginResponseSuccess.class);
		} else {
			The5zigModLoginResponseError res = gson.fromJson(jsonString.toString(), The5zigModLoginResponseError.class);
			System.err.println("Got error response: " + res.getErrorMessage());
			return res;
		}
	}
	
	/**
	 * Returns null when the stream holds no data.
	 */
	public static String convertStreamToString(InputStream is) throws IOException {
	    // Only the first line of the stream is read
	    BufferedReader reader = new BufferedReader(new InputStreamReader(is));
	    return reader.readLine();
	}
}
