package com.zalvelor.uos.workflow.model;

/**
 * DataType class will define some objects which specify the types of some data element.
 * Besides the numeric constants, it provides a final DataType object for each.
 */

public class DataType implements java.io.Serializable{
    static final long serialVersionUID = -6856306915781244526L;

    /**
     * Data type definitions
     */
    public static final int STRING_TYPE = 0;
    /**
     * The numeric codes double as indexes into TAGS, so they must stay 0..16 with no gaps and in
     * the same order as TAGS.
     */
    public static final int FLOAT_TYPE = 1;
    public static final int INTEGER_TYPE = 2;
    public static final int REFERENCE_TYPE = 3;
    public static final int DATETIME_TYPE = 4;
    public static final int BOOLEAN_TYPE = 5;
    public static final int PERFORMER_TYPE = 6;
    public static final int DECLARED_TYPE = 7;
    public static final int SCHEMA_TYPE = 8;
    public static final int EXTERNAL_REFERENCE_TYPE = 9;
    public static final int RECORD_TYPE = 10;
    public static final int UNION_TYPE = 11;
    public static final int ENUMERATION_TYPE = 12;
    public static final int ARRAY_TYPE = 13;
    public static final int LIST_TYPE = 14;
    public static final int LONG_TYPE = 15;
    public static final int DOUBLE_TYPE = 16;
    
    /**
     * Data type objects
     */
    public static final DataType STRING = new DataType(STRING_TYPE);
    /**
     * Shared instances; the constructor is private, so DataType objects come only from these
     * fields. RECORD, UNION, ENUMERATION, ARRAY and LIST have codes but no instance here.
     */
    public static final DataType FLOAT = new DataType(FLOAT_TYPE);
    public static final DataType INTEGER = new DataType(INTEGER_TYPE);
    public static final DataType REFERENCE = new DataType(REFERENCE_TYPE);
    public static final DataType DATETIME = new DataType(DATETIME_TYPE);
    public static final DataType BOOLEAN = new DataType (BOOLEAN_TYPE);
    public static final DataType PERFORMER = new DataType(PERFORMER_TYPE);
    public static final DataType DECLARED = new DataType(DECLARED_TYPE);
    public static final DataType SCHEMA = new DataType(SCHEMA_TYPE);
    public static final DataType EXTERNAL_REFERENCE = new DataType (EXTERNAL_REFERENCE_TYPE);
    public static final DataType LONG = new DataType (LONG_TYPE);
    public static final DataType DOUBLE = new DataType (DOUBLE_TYPE);

    /**
     * Map to attribute tag has type number.
     */
    private static final String[] TAGS = {
        "STRING", "FLOAT", "INTEGER", "REFERENCE", "DATETIME", "BOOLEAN", "PERFORMER", "DECLARED", "SCHEMA",
        "EXTERNAL_REFERENCE", "RECORD", "UNION", "ENUMERATION", "ARRAY", "LIST", "LONG", "DOUBLE"
    };

    /**
     * _type represent for data type of this object.
     */
    private int _type;

    /**
     * Initialize private by default
     */
    private DataType (int type) {
        _type = type;
    }

    /**
     * Get type of this
     * @return _type value of this object.
     */
    public int getType () {
        return _type;
    }

    public boolean equals(Object obj) {
        if (obj instanceof DataType) {
            // Two DataTypes are equal by type code alone, which matches hashCode returning that
            // code.
            return (((DataType)obj).getType()== _type);
        } else {
            return super.equals(obj);
        }
    }

    /**
     * Get string value of _type
     * @return value of TAGS[_type]
     */
    public String toString() {
        // For example, DATETIME (code 4) prints "DATETIME".
        return TAGS[_type];
    }
    
    public int hashCode(){
        return _type;
    }
}
