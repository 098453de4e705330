/*
 * Reads the version text from an XML document with SAX. startElement records the current element's
 * local name, and endElement clears it. characters therefore collects text only directly inside a
 * "version" element, appending pieces because SAX may split one text node across calls. Several
 * version elements would be concatenated. The local name is filled only when the parser is
 * namespace-aware.
 */
package com.ralvitro.ui;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

final class VersionXmlHandler extends DefaultHandler {
	final UpdateActivity activity;
	String currentTag = "";
	/**
	 * Stays null when no version element with text was seen.
	 */
	String version = null;

	VersionXmlHandler(UpdateActivity updateActivity) {
		activity = updateActivity;
	}

	public final String getVersion() {
		return version;
	}

	public final void characters(char[] chars, int start, int length) {
		if (currentTag.equals("version")) {
			version = version == null ? new String(chars, start, length) : version + new String(chars, start, length);
		}
	}

	public final void endElement(String uri, String localName, String qName) {
		currentTag = "";
	}

	public final void startElement(String uri, String localName, String qName, Attributes attributes) {
		currentTag = localName;
	}
}
