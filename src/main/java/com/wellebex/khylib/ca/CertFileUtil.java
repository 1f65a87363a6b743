/*
 * Stores and loads an encrypted certificate password for each operator number, in a file named
 * "sn_" plus the number plus ".sn". getCertFileDir chooses the directory and sets the static
 * useFilePath flag, which the read and save methods test right after calling it, so that flag is
 * only meaningful after that call. When it is true the file is opened by path; otherwise through
 * the context's private file streams. Failures come back as negative string codes rather than
 * exceptions.
 */
package com.wellebex.khylib.ca;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import crypto.SnCipher;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

/**
 * 证书读写工具类
 */
public class CertFileUtil
{
	/**
	 * Set on every getCertFileDir call; true tells callers to open the file by directory path,
	 * false to use openFileInput or openFileOutput.
	 */
	public static boolean useFilePath;

	/**
	 * 得到证书文件的存放路径
	 * 
	 * @return 返回证书文件存放的目录
	 */
	public static String getCertFileDir(Context ctx)
	{
		String dir;

		// On API 24 and above the app's internal files directory is used, with a trailing slash,
		// so callers that add "/" produce a doubled separator.
		if (Build.VERSION.SDK_INT >= 24)
		{
			useFilePath = true;
			dir = ctx.getFilesDir().getPath() + "/";
		}
		else if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
		{
			dir = "//sdcard//SJKH_CERT";

			File outputDir = new File(dir);

			if (!outputDir.exists())
			{
				outputDir.mkdirs();
			}

			useFilePath = true;
		}
		else
		{
			// Here the path is not used by callers: useFilePath is false, so they fall back to the
			// context's private file streams.
			dir = ctx.getFilesDir().getPath();

			useFilePath = false;
		}

		return dir;
	}

	/**
	 * 读取证书文件中得证书密码
	 * 
	 * @param ctx
	 * @param aOperatorNo
	 *            证书文件名
	 * @return 证书密码
	 */
	public static String readSnPassFile(Context ctx, String aOperatorNo)
	{
		// Return codes: "-10" for a missing operator number or file, "-1" for a failure in the
		// path branch, "-2" for a failure in the context branch.
		if (aOperatorNo == null || "".equals(aOperatorNo))
		{
			return "-10";
		}

		String filename = "sn_" + aOperatorNo + ".sn";
		String filedir = getCertFileDir(ctx);

		if (useFilePath)
		{
			try
			{
				File file = new File(filedir + "/" + filename);
				if (!file.exists())
				{
					return "-10";
				}
				FileInputStream fis = new FileInputStream(filedir + "/" + filename);

				// 读证书到内存
				byte[] data = new byte[fis.available()];
				fis.read(data);
				fis.close();

				// Decrypted bytes are decoded with the platform default charset, matching the
				// getBytes() call used when saving.
				String pwd = new String(SnCipher.decrypt(data));

				return pwd;
			}
			catch (Exception e)
			{
				e.printStackTrace();
				return "-1";
			}
		}

		try
		{
			FileInputStream fis = ctx.openFileInput(filename);

			// 读证书到内存
			byte[] data = new byte[fis.available()];
			fis.read(data);
			fis.close();

			String pwd = new String(SnCipher.decrypt(data));

			return pwd;
		}
		catch (Exception e)
		{
			e.printStackTrace();

			return "-2";
		}

	}

	/**
	 * 保存证书密码
	 * 
	 * @param ctx
	 * @param aOperatorNo
	 *            证书文件名
	 * @param aPwd
	 *            证书密码
	 * @return 是否保存成功
	 */
	public static String saveSnPassFile(Context ctx, String aOperatorNo, String aPwd)
	{
		FileOutputStream fos;

		// Return codes: "-5" for a missing operator number, "0" for success, "-1" or "-2" for a
		// failure in the path or context branch.
		if (aOperatorNo == null || "".equals(aOperatorNo))
		{
			return "-5";
		}

		String filename = "sn_" + aOperatorNo + ".sn";
		String filedir = getCertFileDir(ctx);

		if (useFilePath)
		{
			try
			{
				fos = new FileOutputStream(filedir + "/" + filename);
				fos.write(SnCipher.encrypt(aPwd.getBytes()));
				fos.close();

				return "0";
			}
			catch (Exception e)
			{
				e.printStackTrace();
				return "-1";
			}
		}

		try
		{
			// MODE_PRIVATE replaces any existing file of the same name.
			fos = ctx.openFileOutput(filename, Context.MODE_PRIVATE);
			fos.write(SnCipher.encrypt(aPwd.getBytes()));
			fos.flush();
			fos.close();
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			return "-2";
		}

		return "0";
	}
}
