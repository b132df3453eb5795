/*
 * Acts as a map from field name to value in which the typed put overloads wrap each value in a
 * WMAttributeImpl carrying a numeric type code, and the getValueAs methods read entries back and
 * convert them. Each getter accepts either such an attribute, taking its getValue, or a raw value
 * stored through the inherited put(Object, Object), so both styles can be mixed in one map.
 * Numeric and boolean getters parse the value's toString and fall back to a caller default.
 * getValueAsBytes and getValueAsStrings return an attribute's value only when its type code is 3
 * or 13 respectively.
 */
package com.zalvelor.uos.workflow.model;

import com.zalvelor.uos.util.DateUtilities;
import com.zalvelor.uos.workflow.wfmc.wapi.WMAttribute;
import com.zalvelor.uos.workflow.wmbase.WMAttributeImpl;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class FormData extends HashMap implements Serializable {

	/**
	 * Fixes the stream version for serialization. HashMap writes out every entry, so the stored
	 * values must themselves be serializable for writing to succeed.
	 */
	static final long serialVersionUID = -4820156370388713508L;

    public FormData() {
    }

    /**
     * Copies the entries of map as they are, without wrapping them, so the getters see its values
     * as raw objects.
     */
    public FormData(Map map) {
        super(map);
    }

    // values are wrapped in attributes carrying a numeric type code
    public void put(String name, int value) {
        // Each overload stores, under name, a WMAttributeImpl with the same name and a type code
        // fixed by the Java type. The inner put has an attribute as its value, so it resolves to
        // the inherited HashMap.put and does not recurse.
        this.put(name, new WMAttributeImpl(name, 2, new Integer(value)));
    }

    public void put(String name, float value) {
        this.put(name, new WMAttributeImpl(name, 1, new Float(value)));
    }

    public void put(String name, double value) {
        this.put(name, new WMAttributeImpl(name, 16, new Double(value)));
    }

    public void put(String name, long value) {
        this.put(name, new WMAttributeImpl(name, 15, new Long(value)));
    }

    public void put(String name, String value) {
        // A null String is stored as an attribute with a null value, which the getters treat like
        // an absent entry.
        this.put(name, new WMAttributeImpl(name, 0, value));
    }

    public void put(String name, byte[] value) {
        this.put(name, new WMAttributeImpl(name, 3, value));
    }

    public void put(String name, String[] value) {
        this.put(name, new WMAttributeImpl(name, 13, value));
    }

    public void put(String name, Date value) {
        this.put(name, new WMAttributeImpl(name, 4, value));
    }

    public void put(String name, boolean value) {
        this.put(name, new WMAttributeImpl(name, 5, new Boolean(value)));
    }

    /**
     * Parses the value's text, so any stored type whose toString is an integer works: put("n", 7L)
     * reads back as 7. put("n", 2.5f) gives "2.5", which Integer.parseInt rejects, so defaultValue
     * is returned; text beyond the int range also falls back to the default.
     */
    public int getValueAsInt(String name, int defaultValue) {
        Object obj = this.get(name);

        if (obj == null)

            return defaultValue;

        Object val = null;

        if (obj instanceof WMAttribute) {
            WMAttribute attr = (WMAttribute)obj;
            val = attr.getValue();
        }
        else {
            val = obj;
        }

        if (val == null)

            return defaultValue;

        try {
            return Integer.parseInt(val.toString());
        }
        catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * Follows the same path as getValueAsInt but uses Float.parseFloat; a stored boolean reads as
     * "true", fails to parse and yields defaultValue.
     */
    public float getValueAsFloat(String name, float defaultValue) {
        Object obj = this.get(name);

        if (obj == null)

            return defaultValue;

        Object val = null;

        if (obj instanceof WMAttribute) {
            WMAttribute attr = (WMAttribute)obj;
            val = attr.getValue();
        }
        else {
            val = obj;
        }

        if (val == null)

            return defaultValue;

        try {
            return Float.parseFloat(val.toString());
        }
        catch (Exception e) {
            return defaultValue;
        }
    }

    public double getValueAsDouble(String name, double defaultValue) {
        Object obj = this.get(name);

        if (obj == null)

            return defaultValue;

        Object val = null;

        if (obj instanceof WMAttribute) {
            WMAttribute attr = (WMAttribute)obj;
            val = attr.getValue();
        }
        else {
            val = obj;
        }

        if (val == null)

            return defaultValue;

        try {
            return Double.parseDouble(val.toString());
        }
        catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * Follows the same path but uses Long.parseLong, so a value stored through put(String,
     * double), such as 3.0, yields "3.0" and falls back to defaultValue.
     */
    public long getValueAsLong(String name, long defaultValue) {
        Object obj = this.get(name);

        if (obj == null)

            return defaultValue;

        Object val = null;

        if (obj instanceof WMAttribute) {
            WMAttribute attr = (WMAttribute)obj;
            val = attr.getValue();
        }
        else {
            val = obj;
        }

        if (val == null)

            return defaultValue;

        try {
            return Long.parseLong(val.toString());
        }
        catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * Never returns null: an absent entry or a null value gives the empty string. Dates go through
     * DateUtilities formatting, and byte arrays are decoded with the platform default charset.
     * Anything else uses toString, which for a String[] does not join the elements;
     * getValueAsStrings returns those.
     */
    public String getValueAsString(String name) {
        Object obj = this.get(name);

        if (obj == null)

            return "";

        Object val = null;

        if (obj instanceof WMAttribute) {
            WMAttribute attr = (WMAttribute)obj;
            val = attr.getValue();
        }
        else {
            val = obj;
        }

        if (val == null)

            return "";

        if (val instanceof java.util.Date) {
            java.util.Date d = (java.util.Date)val;

            return DateUtilities.getInstance().format(d);
        }
        else if (val instanceof byte[])

            return new String((byte[])val);
        else {
            return val.toString();
        }
    }

    public Date getValueAsDate(String name) {
        Object obj = this.get(name);

        if (obj == null)

            return null;

        Object val = null;

        if (obj instanceof WMAttribute) {
            WMAttribute attr = (WMAttribute)obj;
            val = attr.getValue();
        }
        else {
            val = obj;
        }

        if (val == null)

            return null;

        // Returns a stored Date itself, not a copy. Any other value's text is handed to
        // DateUtilities.parse, and its result is returned as is.
        if (val instanceof java.util.Date)

            return (java.util.Date)val;
        else
            return DateUtilities.getInstance().parse(val.toString());
    }

    public boolean getValueAsBoolean(String name, boolean defaultValue) {
        Object obj = this.get(name);

        if (obj == null)

            return defaultValue;

        Object val = null;

        if (obj instanceof WMAttribute) {
            WMAttribute attr = (WMAttribute)obj;
            val = attr.getValue();
        }
        else {
            val = obj;
        }

        if (val == null)

            return defaultValue;

        // Boolean.valueOf is true only for "true" in any letter case, so a present value such as
        // "1" or "yes" returns false rather than defaultValue. The default applies only to an
        // absent entry or a null value.
        return Boolean.valueOf(val.toString()).booleanValue();
    }

    public byte[] getValueAsBytes(String name) {
        Object obj = this.get(name);

        // An absent entry needs no separate check: it takes the raw branch, fails the byte[] test
        // and returns null.
        Object val = null;

        if (obj instanceof WMAttribute) {
            WMAttribute attr = (WMAttribute)obj;

            // Uses an attribute's value only when its type code is 3, the code put(String, byte[])
            // assigns; a byte[] wrapped under any other code returns null.
            if (attr.getType() == 3) {
                val = attr.getValue();
            }
        }
        else {
            val = obj;
        }

        if (val instanceof byte[])

            return (byte[])val;
        else
            return null;
    }

    public String[] getValueAsStrings(String name) {
        Object obj = this.get(name);

        Object val = null;

        if (obj instanceof WMAttribute) {
            WMAttribute attr = (WMAttribute)obj;

            // Applies the same rule with code 13, the code put(String, String[]) assigns.
            if (attr.getType() == 13) {
                val = attr.getValue();
            }
        }
        else {
            val = obj;
        }

        if (val instanceof String[])

            return (String[])val;
        else
            return null;
    }
}
