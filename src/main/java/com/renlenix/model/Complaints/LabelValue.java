/*
 * Pairs a label with a value. The only constructor requires both and passes them through the final
 * setters, which callers can still use later to change either one.
 */
package com.renlenix.model.Complaints;

import java.io.Serializable;

public class LabelValue implements Serializable {
	private String Label ;
	private String Value ;
	public final String getLabel() {
		return Label;
	}
	public final void setLabel(String label) {
		Label = label;
	}
	public final String getValue() {
		return Value;
	}
	public final void setValue(String value) {
		Value = value;
	}
	public LabelValue(String label, String value)
	{
		 
		setLabel(label); 
		setValue(value);
	}
   
}
