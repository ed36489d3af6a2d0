package io.github.sollelio.gonzales.xml;

import java.io.InputStream;

/**
 * Walk over XML input one step at a time. init takes the stream and initialized reports whether
 * that has happened. Each stroll moves one step and returns whether it moved. meets, leaves, the
 * attribute methods, pick, pickXML and path all read the position the last step reached. Element
 * and attribute names are qualified names. init and stroll report failure through GonzoException.
 */
public interface Gonza {


	/**
	 * Checks if the given name of the element matches with the current one.
	 * 
	 * @param name qualified name of the element
	 * @return true if there is a match
	 */
	public boolean meets(String name);

	/**
	 * Checks if this gonza has been initialized.
	 * 
	 * @return true if initialized
	 */
	public boolean initialized();

	/**
	 * Checks if the element being left has the given name.
	 * 
	 * @param name qualified name of the element
	 * @return true if there is a match
	 */
	public boolean leaves(String name);

	/**
	 * Initialize the inputstream.
	 * 
	 * @param f the input to read
	 * @throws GonzoException
	 */
	public void init(InputStream f) throws GonzoException;

	/**
	 * Steps on the input.
	 * 
	 * @return true if a step was made
	 * @throws GonzoException
	 */
	public boolean stroll() throws GonzoException;

	/**
	 * Checks if the current element has the specified attribute with given value.
	 * 
	 * @param a qualified name of the attribute
	 * @param v value of the attribute
	 * @return true if there is a match
	 */
	public boolean hasAttribute(String a, String v);

	/**
	 * Gets the value of the specified attribute.
	 * 
	 * @param a qualified name of the attribute
	 * @return the value of the attribute
	 */
	public String getAttribute(String a);
	
	/**
	 * Checks if the current element has an attribute with the specified name.
	 * 
	 * @param a qualified name of the attribute
	 * @return true if there is a match
	 */
	public boolean hasAttribute(String a);
	
	// FIXME do we need also the value in here?
	// FIXME do we need namespaces too?
	/**
	 * Gets the value of the specified attribute or the default value if not present.
	 * @param a attribute whose value to return
	 * @param defaultValue to return if attribute is not present
	 * @return the value of the attribute or the default value
	 */
	public String getAttribute(String a, String defaultValue);

	
	/**
	 * Returns the text value of the current element if present.
	 * 
	 * @return text of the current element
	 */
	public String pick();
	
	/**
	 * Serializes and returns the current element.
	 * 
	 * @return the current element as XML
	 */
	public String pickXML();
	
	/**
	 * 
	 * @return the path to the current state
	 */
	public String path();
}
