/*
 * Static helpers around dom4j: fromXML parses a stream, reader or string into a Document, and
 * toXML writes it back as compact text. The remaining methods build elements and read attributes
 * or text, with a nullable flag that decides whether absence gives null or an XMLDocException.
 * Dates are read in yyyy-MM-dd HH:mm:ss or yyyy-MM-dd through toDate, which picks the layout by
 * text length. Every parse failure from dom4j, number or date parsing becomes XMLDocException with
 * the cause kept.
 */
package com.zalvelor.uos.util.xml;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.SAXReader;
import org.dom4j.io.XMLWriter;

/**
 * Description:   dom4j 文档的读写工具
 */
public class XMLDom4jUtils {

	private static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

	private static final String DATE_FORMAT = "yyyy-MM-dd";

	public static Document createDocument() throws XMLDocException {
		return DocumentHelper.createDocument();
	}

	public static Document fromXML(InputStream input, String encoding) throws XMLDocException {
		try {
			SAXReader reader = new SAXReader();
			// The encoding is applied to the input source that the reader builds; a new reader per
			// call keeps calls independent.
			reader.setEncoding(encoding);
			return reader.read(input);
		} catch (DocumentException ex) {
			throw new XMLDocException("XML parse error", ex);
		}
	}

	public static Document fromXML(Reader input, String encoding) throws XMLDocException {
		try {
			SAXReader reader = new SAXReader();
			reader.setEncoding(encoding);
			return reader.read(input);
		} catch (DocumentException ex) {
			throw new XMLDocException("XML parse error", ex);
		}
	}

	public static Document fromXML(String xml, String encoding) throws XMLDocException {
		// The string is read through a Reader, so its characters are parsed as they are and no
		// byte decoding takes place.
		return fromXML(new StringReader(xml), encoding);
	}

	public static String toXML(Document document, String encoding) throws XMLDocException {
		try {
			// The compact format writes no indentation or new lines; the encoding given here is
			// the one named in the XML declaration, while the result stays a Java string.
			OutputFormat format = OutputFormat.createCompactFormat();
			format.setEncoding(encoding);
			StringWriter out = new StringWriter();
			XMLWriter writer = new XMLWriter(out, format);
			writer.write(document);
			// close flushes the writer, so the output is complete before the StringWriter is read.
			writer.close();
			return out.toString();
		} catch (IOException ex) {
			throw new XMLDocException("XML write error", ex);
		}
	}

	public static Element appendChild(Element parent, String name) {
		return parent.addElement(name);
	}

	/**
	 * Creates the element name under node, placed right after its child; at the end when child is
	 * not a child of node.
	 */
	public static Element insertNext(Element node, String name, Element child) {
		Element element = DocumentHelper.createElement(name);
		// In dom4j, content() is backed by the element, so adding to this list places the new
		// element inside node itself.
		List content = node.content();
		// The index counts every content node, text included: with children a, b and c and child b
		// at index 1, the new element goes to 2, between b and c.
		int index = child == null ? -1 : content.indexOf(child);
		if (index == -1) {
			node.add(element);
		} else {
			content.add(index + 1, element);
		}
		return element;
	}

	public static List children(Element parent, String name) {
		// Only direct children with that exact name are returned, in document order.
		return parent.elements(name);
	}

	/**
	 * @param nullable true: a missing attribute gives null; false: it is an error
	 */
	public static String getAttribute(Element element, String name, boolean nullable) throws XMLDocException {
		String value = element.attributeValue(name);
		// An attribute that is present but empty is returned as "" and is not treated as missing.
		if (value == null && !nullable) {
			throw new XMLDocException("Attribute " + name + " of " + element.getName() + " is required");
		}
		return value;
	}

	public static int getAttributeAsInt(Element element, String name, int defaultValue, boolean nullable)
			throws XMLDocException {
		String value = getAttribute(element, name, nullable);
		// Missing or blank values give defaultValue, so " 12 " gives 12 while "abc" throws
		// XMLDocException.
		if (value == null || value.trim().length() == 0) {
			return defaultValue;
		}
		try {
			return Integer.parseInt(value.trim());
		} catch (NumberFormatException ex) {
			throw new XMLDocException("Attribute " + name + " is not a number: " + value, ex);
		}
	}

	public static Date getAttributeAsDate(Element element, String name, boolean nullable) throws XMLDocException {
		// A missing attribute with nullable true, or a blank one, gives null; otherwise the text
		// must match one of the two date layouts.
		return toDate(getAttribute(element, name, nullable));
	}

	/**
	 * @param nullable true: empty content gives null; false: the element is required, its text
	 *                 (possibly empty) is returned
	 */
	public static String getContent(Element element, boolean nullable) throws XMLDocException {
		if (element == null) {
			if (nullable) {
				return null;
			}
			throw new XMLDocException("Element is required");
		}
		String value = element.getText();
		// Only text of length zero becomes null, so whitespace-only text is returned as it is when
		// nullable is true.
		if (nullable && value.length() == 0) {
			return null;
		}
		return value;
	}

	public static Date getContentAsDate(Element element, boolean nullable) throws XMLDocException {
		// Even with nullable false, empty text gives a null date, because toDate returns null for
		// blank input.
		return toDate(getContent(element, nullable));
	}

	/**
	 * Reads yyyy-MM-dd HH:mm:ss or yyyy-MM-dd.
	 */
	private static Date toDate(String value) throws XMLDocException {
		if (value == null || value.trim().length() == 0) {
			return null;
		}
		String text = value.trim();
		// Same length rule as DateUtilities: up to 10 characters means a date only, and anything
		// longer means date and time.
		String pattern = text.length() > DATE_FORMAT.length() ? DATE_TIME_FORMAT : DATE_FORMAT;
		try {
			return new SimpleDateFormat(pattern).parse(text);
		} catch (ParseException ex) {
			throw new XMLDocException("Not a date: " + value, ex);
		}
	}
}
