/*
 * Work item actions identified by an integer value, with a parallel table of string codes.
 * fromCode maps a code to one of the shared constants, fromInt builds a fresh instance for any
 * integer, and ACTIONS exposes the nine shared constants. Codes and constants line up by index
 * only for the first eight entries.
 */
package com.zalvelor.uos.workflow.wfmc.wapi;

/**
 * The WMWorkItemAction class describes a set of constants which are used to 
 * represent actions against workItems instances.
 *
 */
public class WMWorkItemAction extends WMObjectAction {
	
  // The first nine codes are ordered by the integer values of the actions below.
  public static final String ACTION_ABORT_CODE       = "abort";
 	public static final String ACTION_ASSIGN_CODE      = "assign";
 	public static final String ACTION_COMPLETE_CODE    = "compelte";
 	public static final String ACTION_CREATE_CODE      = "create";
 	public static final String ACTION_RESUME_CODE      = "resume";
 	public static final String ACTION_SUSPEND_CODE     = "suspend";
 	public static final String ACTION_TERMINATE_CODE   = "terminate";
 	public static final String ACTION_ARCHIVE_CODE     = "archive";
 	public static final String ACTION_TIMEOUT_CODE     = "timeout";
 	public static final String ACTION_CANCEL_CODE      = "cancel";
 	public static final String ACTION_READ_CODE        = "read";
 	public static final String ACTION_HASTEN_CODE      = "hasten";
 	public static final String ACTION_ENABLE_CODE      = "enable";
 	public static final String ACTION_DISABLE_CODE     = "disable"; 
    
 	public static final WMWorkItemAction ACTION_ABORT = new WMWorkItemAction(0);
  
  public static final WMWorkItemAction ACTION_ASSIGN = new WMWorkItemAction(1);
  
  public static final WMWorkItemAction ACTION_COMPLETE	= new WMWorkItemAction(2);
  
  public static final WMWorkItemAction ACTION_CREATE = new WMWorkItemAction(3);
  
  public static final WMWorkItemAction ACTION_RESUME = new WMWorkItemAction(4);
  
  public static final WMWorkItemAction ACTION_SUSPEND = new WMWorkItemAction(5);
  
  public static final WMWorkItemAction ACTION_TERMINATE = new WMWorkItemAction(6);
  
  public static final WMWorkItemAction ACTION_ARCHIVE = new WMWorkItemAction(7);
  
  /**
   * The only constant whose value does not match its code's index: its code sits at index 13 of
   * CODES.
   */
  public static final WMWorkItemAction ACTION_DISABLE = new WMWorkItemAction(8);

  /**
   * Constructs a WMWorkItem action from an enumerated integer value.
   */
  protected WMWorkItemAction(final int value) { super(value); }
  
  /** Get a work item action from the enumerated integer value.
   *
   *  @return a WMWorkItemAction, an action on a work item.
   */
  public static WMWorkItemAction fromInt(final int value) {
  	// Each call builds a new object, so the result is never the same reference as a shared
  	// constant, even for the same value.
  	return new WMWorkItemAction(value);
  }

	/**
	 * 将code代码转换成对应的动作
	 * 
	 * @return 工作项动作
	 */
	public static WMWorkItemAction fromCode(String code) {
		for (int i = 0; i < CODES.length; i++) {
			if (CODES[i].equals(code)) {
				// Disable is checked by name first because its code sits at index 13 of CODES
				// while its constant sits at index 8 of VALUES.
				if (ACTION_DISABLE_CODE.equals(code)) {
					return ACTION_DISABLE;
				}
				// Only indexes 0 to 7 map straight to VALUES; for example "suspend" at index 5
				// gives ACTION_SUSPEND, while "timeout" at index 8 breaks out and reaches the
				// exception, as do cancel, read, hasten and enable.
				if (i < VALUES.length - 1) {
					return VALUES[i];
				}
				break;
      }
    }
		// Reached for an unknown code, for a null code, or for any of the five codes with no
		// constant.
		throw new IllegalArgumentException(code);
	}

  public static WMWorkItemAction[] ACTIONS() { return VALUES; }

  protected String[] getActionCodes() { return CODES; }

  private static final String[] CODES = {
    ACTION_ABORT_CODE, ACTION_ASSIGN_CODE, ACTION_COMPLETE_CODE, ACTION_CREATE_CODE,
    ACTION_RESUME_CODE, ACTION_SUSPEND_CODE, ACTION_TERMINATE_CODE, ACTION_ARCHIVE_CODE,
    ACTION_TIMEOUT_CODE, ACTION_CANCEL_CODE, ACTION_READ_CODE, ACTION_HASTEN_CODE,
    ACTION_ENABLE_CODE, ACTION_DISABLE_CODE
  };
  
  private static final WMWorkItemAction[] VALUES = {
  	ACTION_ABORT, ACTION_ASSIGN, ACTION_COMPLETE, ACTION_CREATE,
    ACTION_RESUME, ACTION_SUSPEND, ACTION_TERMINATE, ACTION_ARCHIVE,
    ACTION_DISABLE
  };
  
}
