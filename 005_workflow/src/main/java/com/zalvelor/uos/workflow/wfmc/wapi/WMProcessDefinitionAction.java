/*
 * Eight process definition actions numbered 0 to 7, each tied through CODES to a lowercase code
 * string. The inherited codeValue and toString read that table through getActionCodes. fromCode
 * returns the shared constant while fromInt builds a new object, so results must be compared with
 * equals, which the base class bases on the number alone.
 */
package com.zalvelor.uos.workflow.wfmc.wapi;

public class WMProcessDefinitionAction extends WMObjectAction
{
    public static final String ACTION_CHECKOUT_CODE = "checkout";
    public static final String ACTION_CHECKIN_CODE = "checkin";
    public static final String ACTION_SCHEDULE_CODE = "schedule";
    public static final String ACTION_RELEASE_CODE = "release";
    public static final String ACTION_DISABLE_CODE = "disable";
    public static final String ACTION_REEDIT_CODE = "reedit";
    public static final String ACTION_TIMEOUT_CODE = "timeout";
    public static final String ACTION_DELETE_CODE = "delete";

    /**
     * The number passed here is the index of the matching code in CODES and of the constant in
     * VALUES, so all three lists must keep the same order.
     */
    public static final WMProcessDefinitionAction ACTION_CHECKOUT = new WMProcessDefinitionAction(0);
    public static final WMProcessDefinitionAction ACTION_CHECKIN = new WMProcessDefinitionAction(1);
    public static final WMProcessDefinitionAction ACTION_SCHEDULE = new WMProcessDefinitionAction(2);
    public static final WMProcessDefinitionAction ACTION_RELEASE = new WMProcessDefinitionAction(3);
    public static final WMProcessDefinitionAction ACTION_DISABLE = new WMProcessDefinitionAction(4);
    public static final WMProcessDefinitionAction ACTION_REEDIT = new WMProcessDefinitionAction(5);
    public static final WMProcessDefinitionAction ACTION_TIMEOUT = new WMProcessDefinitionAction(6);
    public static final WMProcessDefinitionAction ACTION_DELETE = new WMProcessDefinitionAction(7);

    private static final String[] CODES = {
        ACTION_CHECKOUT_CODE,
        ACTION_CHECKIN_CODE,
        ACTION_SCHEDULE_CODE,
        ACTION_RELEASE_CODE,
        ACTION_DISABLE_CODE,
        ACTION_REEDIT_CODE,
        ACTION_TIMEOUT_CODE,
        ACTION_DELETE_CODE
    };

    /**
     * Declared after the constants because static initialization runs in textual order; declared
     * earlier, it would hold nulls instead of the built constants.
     */
    private static final WMProcessDefinitionAction[] VALUES = {
        ACTION_CHECKOUT,
        ACTION_CHECKIN,
        ACTION_SCHEDULE,
        ACTION_RELEASE,
        ACTION_DISABLE,
        ACTION_REEDIT,
        ACTION_TIMEOUT,
        ACTION_DELETE
    };

    protected WMProcessDefinitionAction(int action)
    {
        super(action);
    }

    /**
     * For example, fromInt(3).equals(ACTION_RELEASE) is true even though the objects differ. A
     * number outside 0..7 is stored and fails only when codeValue indexes CODES.
     */
    public static WMProcessDefinitionAction fromInt(int action)
    {
        return new WMProcessDefinitionAction(action);
    }

    /**
     * fromCode("release") matches index 3 and returns ACTION_RELEASE itself. A null or unknown
     * code throws IllegalArgumentException.
     */
    public static WMProcessDefinitionAction fromCode(String code)
    {
        for (int i = 0; i < CODES.length; i++)
            if (CODES[i].equals(code))
                return VALUES[i];
        throw new IllegalArgumentException(code);
    }

    protected String[] getActionCodes()
    {
        return CODES;
    }

    /**
     * Returns the VALUES array itself, in numeric order.
     */
    public static WMProcessDefinitionAction[] ACTIONS()
    {
        return VALUES;
    }
}
