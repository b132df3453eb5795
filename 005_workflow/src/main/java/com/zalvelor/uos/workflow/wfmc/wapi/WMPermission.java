/*
 * Fixed set of nineteen permissions, each an id from 0 to 18 tied to an OOT_ code string and,
 * through the Resources bundle, to a localized label. The id is the index into both CODES and
 * VALUES, so the id constants and both tables must keep the same order. fromCode scans CODES and
 * returns the shared constant, while fromInt builds a fresh object. Because of that, permissions
 * must be compared with equals, which, like hashCode, uses only the id.
 */
package com.zalvelor.uos.workflow.wfmc.wapi;

import java.io.Serializable;
import java.util.ResourceBundle;

public class WMPermission implements Serializable
{
    /**
     * Loaded during class initialization. If the bundle cannot be found, getBundle throws
     * MissingResourceException and the class fails to initialize.
     */
    private static final ResourceBundle res = ResourceBundle.getBundle("com.zalvelor.uos.workflow.wfmc.wapi.Resources");

    /**
     * Each id is also the index of its code in CODES and of its constant in VALUES. A new
     * permission needs the next free id and entries at that position in both arrays.
     */
    public static final int PLATFORMADMIN_ALL_INT = 0;
    public static final int PROCESSDEFINITION_ALL_INT = 1;
    public static final int PROCESSINSTANCE_ALL_INT = 2;
    public static final int PROCESSDEFINITION_RELEASE_INT = 3;
    public static final int PROCESSINSTANCE_RESPONSIBLE_INT = 4;
    public static final int PROCESSINSTANCE_START_INT = 5;
    public static final int PROCESSINSTANCE_SUSPEND_INT = 6;
    public static final int PROCESSINSTANCE_RESUME_INT = 7;
    public static final int PROCESSINSTANCE_RESTART_INT = 8;
    public static final int PROCESSINSTANCE_ABORT_INT = 9;
    public static final int PROCESSINSTANCE_TERMINATE_INT = 10;
    public static final int PROCESSINSTANCE_QUERY_INT = 11;
    public static final int PROCESSINSTANCE_TRACE_INT = 12;
    public static final int PROCESSINSTANCE_ROLLBACK_INT = 13;
    public static final int PROCESSINSTANCE_ARCHIVE_INT = 14;
    public static final int ACTIVITYINSTANCE_ALL_INT = 15;
    public static final int USERLOG_CHECK_INT = 16;
    public static final int PROCESSREPORTS_CATALOG_INT = 17;
    public static final int PROCESSINSTANCE_CANCEL_INT = 18;

    /**
     * These serve as keys into the resource bundle and as the text form that codeValue returns and
     * fromCode matches.
     */
    private static final String PLATFORMADMIN_ALL_CODE = "OOT_PLATFORMADMIN_ALL";
    private static final String PROCESSDEFINITION_ALL_CODE = "OOT_PROCESSDEFINITION_ALL";
    private static final String PROCESSINSTANCE_ALL_CODE = "OOT_PROCESSINSTANCE_ALL";
    private static final String PROCESSDEFINITION_RELEASE_CODE = "OOT_PROCESSDEFINITION_RELEASE";
    private static final String PROCESSINSTANCE_RESPONSIBLE_CODE = "OOT_PROCESSINSTANCE_RESPONSIBLE";
    private static final String PROCESSINSTANCE_START_CODE = "OOT_PROCESSINSTANCE_START";
    private static final String PROCESSINSTANCE_SUSPEND_CODE = "OOT_PROCESSINSTANCE_SUSPEND";
    private static final String PROCESSINSTANCE_RESUME_CODE = "OOT_PROCESSINSTANCE_RESUME";
    private static final String PROCESSINSTANCE_RESTART_CODE = "OOT_PROCESSINSTANCE_RESTART";
    private static final String PROCESSINSTANCE_ABORT_CODE = "OOT_PROCESSINSTANCE_ABORT";
    private static final String PROCESSINSTANCE_TERMINATE_CODE = "OOT_PROCESSINSTANCE_TERMINATE";
    private static final String PROCESSINSTANCE_QUERY_CODE = "OOT_PROCESSINSTANCE_QUERY";
    private static final String PROCESSINSTANCE_TRACE_CODE = "OOT_PROCESSINSTANCE_TRACE";
    private static final String PROCESSINSTANCE_ROLLBACK_CODE = "OOT_PROCESSINSTANCE_ROLLBACK";
    private static final String PROCESSINSTANCE_ARCHIVE_CODE = "OOT_PROCESSINSTANCE_ARCHIVE";
    private static final String ACTIVITYINSTANCE_ALL_CODE = "OOT_ACTIVITYINSTANCE_ALL";
    private static final String USERLOG_CHECK_CODE = "OOT_USERLOG_CHECK";
    private static final String PROCESSREPORTS_CATALOG_CODE = "OOT_PROCESSREPORTS_CATALOG";
    private static final String PROCESSINSTANCE_CANCEL_CODE = "OOT_PROCESSINSTANCE_CANCEL";

    /**
     * Shared instances. The constructor only stores the id, so these can be built before CODES is
     * initialized.
     */
    public static final WMPermission PLATFORMADMIN_ALL = new WMPermission(PLATFORMADMIN_ALL_INT);
    public static final WMPermission PROCESSDEFINITION_ALL = new WMPermission(PROCESSDEFINITION_ALL_INT);
    public static final WMPermission PROCESSINSTANCE_ALL = new WMPermission(PROCESSINSTANCE_ALL_INT);
    public static final WMPermission PROCESSDEFINITION_RELEASE = new WMPermission(PROCESSDEFINITION_RELEASE_INT);
    public static final WMPermission PROCESSINSTANCE_RESPONSIBLE = new WMPermission(PROCESSINSTANCE_RESPONSIBLE_INT);
    public static final WMPermission PROCESSINSTANCE_START = new WMPermission(PROCESSINSTANCE_START_INT);
    public static final WMPermission PROCESSINSTANCE_SUSPEND = new WMPermission(PROCESSINSTANCE_SUSPEND_INT);
    public static final WMPermission PROCESSINSTANCE_RESUME = new WMPermission(PROCESSINSTANCE_RESUME_INT);
    public static final WMPermission PROCESSINSTANCE_RESTART = new WMPermission(PROCESSINSTANCE_RESTART_INT);
    public static final WMPermission PROCESSINSTANCE_ABORT = new WMPermission(PROCESSINSTANCE_ABORT_INT);
    public static final WMPermission PROCESSINSTANCE_TERMINATE = new WMPermission(PROCESSINSTANCE_TERMINATE_INT);
    public static final WMPermission PROCESSINSTANCE_QUERY = new WMPermission(PROCESSINSTANCE_QUERY_INT);
    public static final WMPermission PROCESSINSTANCE_TRACE = new WMPermission(PROCESSINSTANCE_TRACE_INT);
    public static final WMPermission PROCESSINSTANCE_ROLLBACK = new WMPermission(PROCESSINSTANCE_ROLLBACK_INT);
    public static final WMPermission PROCESSINSTANCE_ARCHIVE = new WMPermission(PROCESSINSTANCE_ARCHIVE_INT);
    public static final WMPermission ACTIVITYINSTANCE_ALL = new WMPermission(ACTIVITYINSTANCE_ALL_INT);
    public static final WMPermission USERLOG_CHECK = new WMPermission(USERLOG_CHECK_INT);
    public static final WMPermission PROCESSREPORTS_CATALOG = new WMPermission(PROCESSREPORTS_CATALOG_INT);
    public static final WMPermission PROCESSINSTANCE_CANCEL = new WMPermission(PROCESSINSTANCE_CANCEL_INT);

    /**
     * Position i holds the code for id i; for example, index 5 holds the START code.
     */
    private static final String[] CODES = {
        PLATFORMADMIN_ALL_CODE,
        PROCESSDEFINITION_ALL_CODE,
        PROCESSINSTANCE_ALL_CODE,
        PROCESSDEFINITION_RELEASE_CODE,
        PROCESSINSTANCE_RESPONSIBLE_CODE,
        PROCESSINSTANCE_START_CODE,
        PROCESSINSTANCE_SUSPEND_CODE,
        PROCESSINSTANCE_RESUME_CODE,
        PROCESSINSTANCE_RESTART_CODE,
        PROCESSINSTANCE_ABORT_CODE,
        PROCESSINSTANCE_TERMINATE_CODE,
        PROCESSINSTANCE_QUERY_CODE,
        PROCESSINSTANCE_TRACE_CODE,
        PROCESSINSTANCE_ROLLBACK_CODE,
        PROCESSINSTANCE_ARCHIVE_CODE,
        ACTIVITYINSTANCE_ALL_CODE,
        USERLOG_CHECK_CODE,
        PROCESSREPORTS_CATALOG_CODE,
        PROCESSINSTANCE_CANCEL_CODE
    };

    /**
     * Must stay declared after the constants above. Static fields initialize in textual order, so
     * an array placed earlier would capture nulls.
     */
    private static final WMPermission[] VALUES = {
        PLATFORMADMIN_ALL,
        PROCESSDEFINITION_ALL,
        PROCESSINSTANCE_ALL,
        PROCESSDEFINITION_RELEASE,
        PROCESSINSTANCE_RESPONSIBLE,
        PROCESSINSTANCE_START,
        PROCESSINSTANCE_SUSPEND,
        PROCESSINSTANCE_RESUME,
        PROCESSINSTANCE_RESTART,
        PROCESSINSTANCE_ABORT,
        PROCESSINSTANCE_TERMINATE,
        PROCESSINSTANCE_QUERY,
        PROCESSINSTANCE_TRACE,
        PROCESSINSTANCE_ROLLBACK,
        PROCESSINSTANCE_ARCHIVE,
        ACTIVITYINSTANCE_ALL,
        USERLOG_CHECK,
        PROCESSREPORTS_CATALOG,
        PROCESSINSTANCE_CANCEL
    };

    /**
     * Lies between 0 and 18 for the constants, but fromInt stores whatever int it receives.
     */
    private int _id;

    private WMPermission(int id)
    {
        _id = id;
    }

    /**
     * Returns a new object, not the matching constant. For example,
     * fromInt(5).equals(PROCESSINSTANCE_START) is true while == is false. An id outside 0..18 is
     * kept, but codeValue and stringValue then throw ArrayIndexOutOfBoundsException.
     */
    public static WMPermission fromInt(int type)
    {
        return new WMPermission(type);
    }

    /**
     * Scans CODES in order, and a match at index i returns VALUES[i]; "OOT_PROCESSINSTANCE_START"
     * gives the PROCESSINSTANCE_START constant. A null or unknown code finds no match and throws
     * IllegalArgumentException.
     */
    public static WMPermission fromCode(String code)
    {
        for (int i = 0; i < CODES.length; i++)
            if (CODES[i].equals(code))
                return VALUES[i];
        throw new IllegalArgumentException(code);
    }

    public int intValue()
    {
        return _id;
    }

    public String codeValue()
    {
        return CODES[_id];
    }

    /**
     * Uses the code as the bundle key. A key missing from the bundle makes getString throw
     * MissingResourceException.
     */
    public String stringValue()
    {
        return res.getString(CODES[_id]);
    }

    /**
     * Returns the VALUES array itself, in id order: the same array fromCode takes its results
     * from.
     */
    public static WMPermission[] PERMISSIONS()
    {
        return VALUES;
    }

    /**
     * Only ids are compared, so a constant and a fromInt copy with the same id are equal. Any
     * object that is not a permission falls back to identity, which gives false.
     */
    public boolean equals(Object obj)
    {
        if (obj instanceof WMPermission)
            return ((WMPermission) obj).intValue() == _id;
        else
            return super.equals(obj);
    }

    public int hashCode()
    {
        return _id;
    }

    /**
     * Returns the localized label, so the text depends on the bundle chosen for the default
     * locale.
     */
    public String toString()
    {
        return stringValue();
    }

    /**
     * Prints every permission's localized label in id order, one per line.
     */
    public static void main(String[] args)
    {
        for (int i = 0; i < WMPermission.VALUES.length; i++)
            System.out.println(WMPermission.VALUES[i].stringValue());
    }
}
