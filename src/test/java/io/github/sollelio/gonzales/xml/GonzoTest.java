/*
 * The at helper builds a Gonzo over a short document and strolls until meets finds the named start
 * tag. The tests then check path tracking, attribute lookup by prefixed name, and that pick and
 * pickXML leave the reader on the element's end tag.
 */
package io.github.sollelio.gonzales.xml;

import static org.junit.Assert.*;
import org.junit.Test;

public class GonzoTest {

	static final String DOC = "<a xmlns:x='u' x:lang='en'><x:b><!--c--><c>t</c></x:b></a>";

	Gonzo at(String xml, String name) throws Exception {
		Gonzo g = new Gonzo();
		g.init(new java.io.ByteArrayInputStream(xml.getBytes()));
		while (!g.meets(name)) {
			g.stroll();
		}
		return g;
	}

	@Test
	public void strolls() throws Exception {
		Gonzo g = at(DOC, "c");
		String s = g.path();
		while (g.stroll()) {
			s += g.leaves("c") ? "!" : " " + g.path();
		}
		// The last entry is empty because the final stroll lands on the document end after "/a"
		// has been popped.
		assertEquals("/a/x:b/c /a/x:b/c! /a/x:b /a ", s);
	}

	@Test
	public void readsAttributes() throws Exception {
		Gonzo g = at(DOC, "a");
		assertTrue(g.hasAttribute("x:lang", "en"));
		assertEquals("d", g.getAttribute("lang", "d"));
	}

	@Test
	public void picksText() throws Exception {
		Gonzo g = at(DOC, "c");
		assertEquals("t", g.pick());
		assertTrue(g.leaves("c"));
	}

	@Test
	public void picksXML() throws Exception {
		Gonzo g = at(DOC, "x:b");
		assertEquals("<x:b><!--c--><c>t</c></x:b>", g.pickXML());
		assertTrue(g.leaves("x:b"));
	}

	@Test
	public void brokenInputThrows() {
		assertThrows(GonzoException.class, () -> at("<a><b></a>", "c"));
	}
}
