/*
 * Runs the update screen. onCreate wires the update and cancel buttons to one UpdateClickListener
 * and starts UpdateCheckRunnable on a background thread. fetchVersion downloads a document over
 * HTTP, joins its lines and passes the text to parseXml, where a VersionXmlHandler collects the
 * version string. getVersion reads the installed package's version, and installApk opens a
 * downloaded APK in the package installer. The handler, runnable, listener and XML handler are all
 * constructed with this activity and work through its fields.
 */
package com.ralvitro.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.ralvitro.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class UpdateActivity extends Activity {

	@SuppressLint("HandlerLeak")
	public Handler handler = new UpdateHandler(
			this);
	String versionName;
	TextView messageView;
	ProgressBar progressBar;
	Button updateButton;
	Button cancelButton;
	/**
	 * Only exitApp sets this to true, just before finishing.
	 */
	boolean finished = false;

	private View.OnClickListener clickListener = new UpdateClickListener(this);

	// code: versionCode, otherwise the digits of versionName
	int getVersion(boolean code) {
		PackageManager pm = getPackageManager();
		int version = 0;
		try {
			PackageInfo pi = pm.getPackageInfo(getPackageName(), 0);
			// versionName is stored on every successful lookup, whichever form of version is
			// requested.
			versionName = pi.versionName;
			if (pi != null) {
				if (code) {
					version = pi.versionCode;
				} else {
					String versionName = pi.versionName;
					// Every non-digit is removed and the remaining digits are parsed as one int,
					// e.g. "1.2.10" becomes 1210; a name with no digits makes parseInt throw
					// NumberFormatException, which propagates to the caller.
					Pattern p = Pattern.compile("[^0-9]");
					Matcher matcher = p.matcher(versionName);
					String number = matcher.replaceAll("");
					number = number.trim();
					version = Integer.parseInt(number);
				}
			}
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		// Returns 0 when the package lookup fails.
		return version;
	}

	String fetchVersion(String address) {
		try {
			URL url = new URL(address);
			HttpURLConnection connection = (HttpURLConnection) url
					.openConnection();
			connection.connect();
			InputStream input = connection.getInputStream();
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					input, "utf-8"));
			String line = null;
			String content = new String();
			// readLine strips line breaks, so the lines are joined with nothing between them.
			while ((line = reader.readLine()) != null) {
				content = content + line;
			}
			return parseXml(content);

		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// null means a malformed URL or a connection or read failure; parseXml likewise returns
		// null when parsing fails.
		return null;
	}

	final void exitApp() {
		finished = true;
		this.finish();
	}

	void installApk(File file) {
		Intent intent = new Intent();
		// NEW_TASK starts the installer in its own task; the APK MIME type routes the file URI to
		// the package installer.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setAction(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
		startActivity(intent);
	}

	private Runnable checkRunnable = new UpdateCheckRunnable(this);

	private String parseXml(String xml) {
		SAXParserFactory factory = SAXParserFactory.newInstance();
		// Factory settings apply only to parsers created afterwards, so this must precede
		// newSAXParser.
		factory.setNamespaceAware(true);
		SAXParser saxParser;
		try {
			saxParser = factory.newSAXParser();
			XMLReader xmlReader = saxParser.getXMLReader();
			VersionXmlHandler versionHandler = new VersionXmlHandler(this);
			xmlReader.setContentHandler(versionHandler);
			InputSource source = new InputSource(new StringReader(xml));
			xmlReader.parse(source);
			// The version is read only after parse has returned, when the handler has seen the
			// whole document.
			return versionHandler.getVersion();
		} catch (SAXException e) {
			e.printStackTrace();
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_update);
		// 消息文本.
		messageView = (TextView) this.findViewById(R.id.txt_message);
		messageView.setText(this.getString(R.string.update_message));
		// 更新.
		updateButton = (Button) this.findViewById(R.id.btn_update);
		updateButton.setOnClickListener(clickListener);
		// 取消.
		cancelButton = (Button) this.findViewById(R.id.btn_cancel);
		cancelButton.setOnClickListener(clickListener);
		// 下载进度条
		progressBar = (ProgressBar) this.findViewById(R.id.pb_download);
		// Download progress is expressed as a percentage from 0 to 100.
		progressBar.setMax(100);
		// 检查更新
		Thread checkThread = new Thread(checkRunnable);
		checkThread.start();

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ret = false;

		// Back always calls exitApp and returns false; other keys get the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			this.exitApp();
		} else {
			ret = super.onKeyDown(keyCode, event);
		}

		return ret;
	}

	@Override
	public void onPause() {
		super.onPause();
		// Paired with StatService.onResume below, so the statistics library sees each pause and
		// resume of this screen.
		StatService.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		StatService.onResume(this);
	}
}
