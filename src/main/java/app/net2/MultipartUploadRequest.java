/*
 * Sends one file as a multipart/form-data POST (method 1) with a 20-second timeout and its own
 * retry policy. getBody reads the whole file into memory as a part named "file", adds an empty
 * "bid" part and writes the closing delimiter. getBodyContentType announces the same BOUNDARY that
 * getBody writes between parts.
 */
package app.net2;

import com.daldario.oilnet.model.BaseRespModel;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import config.LogConfig;
import volley.Response;
import volley.RequestException;
import volley.RetryPolicy;

public class MultipartUploadRequest<T extends BaseRespModel> extends GsonRequest<T> {
	public File file;

	public MultipartUploadRequest(String url, Class<T> clazz, File f, Response.Listener<T> listener, Response.ErrorListener errorListener, ModelCallback<T> callback) {
		super(1, url, clazz, null, listener, errorListener, callback, 20000);
		setRetryPolicy(new RetryPolicy(20000, 2, 2.0F));
		this.file = f;
	}

	@Override
	public byte[] getBody() throws RequestException {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		DataInputStream in = null;
		try {
			byte[] end_data = (BOUNDARY_END + "--").getBytes();
			StringBuilder sb = new StringBuilder();
			String endline = "\r\n";
			sb.append("--" + BOUNDARY + "\r\n");
			sb.append("Content-Disposition: form-data;").append("name=\"file\";").append("filename=\"" + file.getName() + "\"\r\n");
			sb.append("Content-Type:application/octet-stream\r\n\r\n");
			byte[] data = sb.toString().getBytes();
			baos.write(data);

			// Copies the file in 1 KB chunks until read returns -1, so the whole file is held in
			// memory.
			byte[] bufferOut = new byte[1024];

			in = new DataInputStream(new FileInputStream(file));
			int bytes = 0;
			while ((bytes = in.read(bufferOut)) != -1) {
				baos.write(bufferOut, 0, bytes);
			}
			// CRLF ends the file content before the next boundary line.
			baos.write(endline.getBytes());

			sb = new StringBuilder();
			sb.append("--" + BOUNDARY + "\r\n");
			// The "bid" part has a name but no content: its blank line is followed directly by the
			// CRLF below.
			sb.append("Content-Disposition: form-data;name=\"bid\"").append(endline).append(endline);
			data = sb.toString().getBytes();
			baos.write(data);
			baos.write(endline.getBytes());
			// BOUNDARY_END has two more dashes than BOUNDARY, so end_data is "--" + BOUNDARY +
			// "--", the closing delimiter.
			baos.write(end_data);

			baos.flush();
		} catch (IOException e) {
			if (LogConfig.debug) {
				e.printStackTrace();
			}
			// Read failures come out as IllegalStateException; errors while closing the streams
			// are only logged.
			throw new IllegalStateException("Could not read upload file", e);
		} finally {
			try {
				if (in != null) {
					in.close();
				}
			} catch (IOException e) {
				if (LogConfig.debug) {
					e.printStackTrace();
				}
			}
			try {
				baos.close();
			} catch (IOException e1) {
				if (LogConfig.debug) {
					e1.printStackTrace();
				}
			}
		}
		// Closing a ByteArrayOutputStream has no effect, so its bytes can still be read after the
		// finally block.
		return baos.toByteArray();
	}

	/**
	 * Must stay the same string used by getBody and by getBodyContentType.
	 */
	public final static String BOUNDARY = "---------" + "7d4a6d158c9";
	public final static String BOUNDARY_END = "-----------" + "7d4a6d158c9";

	@Override
	public String getBodyContentType() {
		return "multipart/form-data; boundary=" + BOUNDARY;
	}

}
