/*
 * Walks an XML stream one event at a time through a StAX reader and keeps a slash-separated path
 * of the open elements' prefixed names. Call init before any other method. After that, stroll
 * advances the reader, and meets, leaves, the attribute readers, pick and pickXML all look at
 * whichever event the reader currently sits on.
 */
package io.github.sollelio.gonzales.xml;

import java.io.*;
import javax.xml.stream.*;

public class Gonzo implements Gonza {

	private XMLStreamReader r;

	private String path;

	/**
	 * Gives the name as written in the document, such as "x:b", or just the local part when the
	 * prefix is empty.
	 */
	private String name(javax.xml.namespace.QName q) {
		return (q.getPrefix().isEmpty() ? "" : q.getPrefix() + ":") + q.getLocalPart();
	}

	public boolean meets(String name) {
		return r.isStartElement() && name.equals(name(r.getName()));
	}

	public boolean initialized() {
		return r != null;
	}

	public boolean leaves(String name) {
		return r.isEndElement() && name.equals(name(r.getName()));
	}

	public void init(InputStream f) throws GonzoException {
		try {
			var x = XMLInputFactory.newInstance();
			x.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
			r = x.createXMLStreamReader(f);
		} catch (XMLStreamException e) {
			throw new GonzoException(e);
		}
		path = "";
	}

	public boolean stroll() throws GonzoException {
		try {
			if (!r.hasNext()) {
				return false;
			}
			// The pop happens on the stroll after an end tag, so the closed element stays in path
			// while leaves is true. pick and pickXML also leave the reader on an end tag, and this
			// step pops it.
			if (r.isEndElement()) {
				path = path.substring(0, path.lastIndexOf('/'));
			}
			r.next();
			if (r.isStartElement()) {
				path += "/" + name(r.getName());
			}
			return true;
		} catch (XMLStreamException e) {
			throw new GonzoException(e);
		}
	}

	public boolean hasAttribute(String a, String v) {
		return v.equals(getAttribute(a));
	}

	public String getAttribute(String a) {
		// The lookup matches on prefixed names, so "lang" does not find "x:lang". It returns null
		// when the reader is not on a start tag.
		for (int i = 0; r.isStartElement() && i < r.getAttributeCount(); i++) {
			if (a.equals(name(r.getAttributeName(i)))) {
				return r.getAttributeValue(i);
			}
		}
		return null;
	}

	public boolean hasAttribute(String a) {
		return getAttribute(a) != null;
	}

	public String getAttribute(String a, String defaultValue) {
		return hasAttribute(a) ? getAttribute(a) : defaultValue;
	}

	public String pick() {
		try {
			return r.isStartElement() ? r.getElementText() : null;
		} catch (XMLStreamException e) {
			throw new RuntimeException(e);
		}
	}

	public String pickXML() {
		if (!r.isStartElement()) {
			return null;
		}
		try {
			var in = XMLInputFactory.newInstance().createXMLEventReader(r);
			var s = new StringWriter();
			var out = XMLOutputFactory.newInstance().createXMLEventWriter(s);
			int depth = 0;
			do {
				var e = in.nextEvent();
				out.add(e);
				depth += e.isStartElement() ? 1 : e.isEndElement() ? -1 : 0;
			} while (depth > 0);
			out.close();
			return s.toString();
		} catch (XMLStreamException e) {
			throw new RuntimeException(e);
		}
	}

	public String path() {
		return path;
	}
}
