/*
 * Typed action value for activity instances, built on an int held by WMObjectAction. Eight
 * constants are numbered 0 to 7, and CODES and VALUES are parallel arrays in that order, so a
 * code's index names its constant. fromCode searches CODES; fromInt always makes a new object.
 */
package com.zalvelor.uos.workflow.wfmc.wapi;

public class WMActivityInstanceAction extends WMObjectAction
{
    public static final String ACTION_ABORT_CODE = "abort";
    public static final String ACTION_COMPLETE_CODE = "compelte";
    public static final String ACTION_CREATE_CODE = "create";
    public static final String ACTION_RESUME_CODE = "resume";
    public static final String ACTION_START_CODE = "start";
    public static final String ACTION_SUSPEND_CODE = "suspend";
    public static final String ACTION_TERMINATE_CODE = "terminate";
    public static final String ACTION_ARCHIVE_CODE = "archive";
    public static final String ACTION_CANCEL_CODE = "cancel";
    public static final String ACTION_ENABLE_CODE = "enable";
    public static final String ACTION_DISABLE_CODE = "disable";
    public static final WMActivityInstanceAction ACTION_ABORT = new WMActivityInstanceAction(0);
    public static final WMActivityInstanceAction ACTION_COMPLETE = new WMActivityInstanceAction(1);
    public static final WMActivityInstanceAction ACTION_CREATE = new WMActivityInstanceAction(2);
    public static final WMActivityInstanceAction ACTION_SUSPEND = new WMActivityInstanceAction(3);
    public static final WMActivityInstanceAction ACTION_TERMINATE = new WMActivityInstanceAction(4);
    public static final WMActivityInstanceAction ACTION_ARCHIVE = new WMActivityInstanceAction(5);
    public static final WMActivityInstanceAction ACTION_ENABLE = new WMActivityInstanceAction(6);
    public static final WMActivityInstanceAction ACTION_DISABLE = new WMActivityInstanceAction(7);
    /**
     * Position must match VALUES, since fromCode returns the constant at the index where the code
     * matched.
     */
    private static final String[] CODES = { "abort", "compelte", "create", "suspend", "terminate", "archive", "enable", "disable" };

    private static final WMActivityInstanceAction[] VALUES = { ACTION_ABORT, ACTION_COMPLETE, ACTION_CREATE, ACTION_SUSPEND, ACTION_TERMINATE, ACTION_ARCHIVE, 
    	ACTION_ENABLE, ACTION_DISABLE };

    protected WMActivityInstanceAction(int action)
    {
        super(action);
    }

    /**
     * The result is a new object, not one of the shared constants, so identity checks against
     * ACTION_ABORT and the others fail.
     */
    public static WMActivityInstanceAction fromInt(int action)
    {
        return new WMActivityInstanceAction(action);
    }

    public static WMActivityInstanceAction fromCode(String actionCode)
    {
        // Exact, case-sensitive match: "suspend" is at index 3 and returns ACTION_SUSPEND. Resume,
        // start and cancel have code strings but no entries here, so "resume" throws, and so does
        // null.
        for (int ind = 0; ind < CODES.length; ind++)
        {

            if (CODES[ind].equals(actionCode))
                return VALUES[ind];
        }
        throw new IllegalArgumentException(actionCode);
    }

    /**
     * Returns the shared VALUES array itself.
     */
    public static WMActivityInstanceAction[] ACTIONS()
    {
        return VALUES;
    }

    protected String[] getActionCodes()
    {
        return CODES;
    }
}
