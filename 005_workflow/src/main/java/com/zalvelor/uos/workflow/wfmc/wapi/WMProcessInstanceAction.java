package com.zalvelor.uos.workflow.wfmc.wapi;

/**
 * The WMProcessInstanceAction class represents an extensible set of actions 
 * which may be made against process instances.
 *
 */
public class WMProcessInstanceAction extends WMObjectAction {

  // The first nine codes are ordered by the integer values of the actions below
  public static final String ACTION_ABORT_CODE      = "abort";   
  public static final String ACTION_COMPLETE_CODE   = "complete";	
  public static final String ACTION_CREATE_CODE     = "create";	
  public static final String ACTION_RESUME_CODE     = "resume";
  public static final String ACTION_START_CODE      = "start";
  public static final String ACTION_SUSPEND_CODE    = "suspend";	
  public static final String ACTION_TERMINATE_CODE  = "terminate";
  public static final String ACTION_ARCHIVE_CODE    = "archive"; 
  public static final String ACTION_RESTART_CODE    = "restart";   
  public static final String ACTION_TRACE_CODE      = "trace";
  public static final String ACTION_READ_CODE       = "read";	
  public static final String ACTION_ROLLBACK_CODE   = "rollback";	
  public static final String ACTION_CANCEL_CODE     = "cancel";
  public static final String ACTION_DISABLE_CODE    = "disable";   

  /**
   * The WMProcessInstanceAction.ACTION_SUSPEND constant represents the suspension of a process.
   */
  public static final WMProcessInstanceAction ACTION_SUSPEND = new WMProcessInstanceAction(5);
  
  /**
   * The WMProcessInstanceAction.ACTION_RESUME constant represents the resumption of a process.
   */
  public static final WMProcessInstanceAction ACTION_RESUME = new WMProcessInstanceAction(3);
  
  /**
   * The WMProcessInstanceAction.ACTION_COMPLETE constant represents the completion of a process.
   */
  public static final WMProcessInstanceAction ACTION_COMPLETE	= new WMProcessInstanceAction(1);
  
  /**
   * The WMProcessInstanceAction.ACTION_CREATE constant represents the creation of a process.
   */
  public static final WMProcessInstanceAction ACTION_CREATE = new WMProcessInstanceAction(2);
  
  /**
   * The WMProcessInstanceAction.ACTION_START constant represents the start of a process.
   */
  public static final WMProcessInstanceAction ACTION_START   = new WMProcessInstanceAction(4);

  /**
   * The WMProcessInstanceAction.ACTION_RESTART constant represents the restart of a process.
   */
  public static final WMProcessInstanceAction ACTION_RESTART   = new WMProcessInstanceAction(8);

  /**
   * The WMProcessInstanceAction.ACTION_TERMINATE constant represents the termination of a process.
   */
  public static final WMProcessInstanceAction ACTION_TERMINATE = new WMProcessInstanceAction(6);
  
  /**
   * The WMProcessInstanceAction.ACTION_ABORT constant represents the forced completion of a process.
   */
  public static final WMProcessInstanceAction ACTION_ABORT = new WMProcessInstanceAction(0);
  
  /**
   * The WMProcessInstanceAction.ACTION_ARCHIVE constant represents the archival of a process.
   */
  public static final WMProcessInstanceAction ACTION_ARCHIVE = new WMProcessInstanceAction(7);
  
  /**
   * The constructor is protected, so subclasses can add further actions to this extensible set.
   */
  protected WMProcessInstanceAction(final int value){ super(value); }

  /**
   * 将一个int参数转换成WMProcessInstanceAction对象
   *
   * @return a WMProcessInstanceAction，表示流程实例动作
   */
  public static WMProcessInstanceAction fromInt(final int value) {
  	// Builds a fresh object on every call, never returns one of the constants above, and does not
  	// check the range.
  	return new WMProcessInstanceAction(value);
  }
  
  /**
	 * 将code代码转换成对应的动作
	 *
	 * @return a WMProcessInstanceAction，表示流程实例动作
	 */
	public static WMProcessInstanceAction fromCode(String code) {
		// Codes are matched exactly and case-sensitively. A null or unknown code matches nothing
		// and ends in IllegalArgumentException.
		for (int i=0; i < CODES.length; i++)
			if (CODES[i].equals(code))
				return i < VALUES.length ? VALUES[i] : fromInt(i);
		throw new IllegalArgumentException(code);
	}
 	
  /** 返回所要支持值的数组 */
  public static WMProcessInstanceAction[] ACTIONS() { return VALUES; }

  protected String[] getActionCodes() { return CODES; }
    
  /**
   * Each of the first nine entries sits at the index equal to the int value of its matching
   * constant, for example "start" at 4 for ACTION_START.
   */
  private static final String[] CODES = {
    ACTION_ABORT_CODE, ACTION_COMPLETE_CODE, ACTION_CREATE_CODE, 
    ACTION_RESUME_CODE, ACTION_START_CODE, ACTION_SUSPEND_CODE, 
    ACTION_TERMINATE_CODE, ACTION_ARCHIVE_CODE, ACTION_RESTART_CODE,
    ACTION_TRACE_CODE, ACTION_READ_CODE, ACTION_ROLLBACK_CODE, 
    ACTION_CANCEL_CODE, ACTION_DISABLE_CODE
  };
	
  /**
   * fromCode returns the entry at the matched code's index when there is one, so this order must
   * stay parallel with CODES.
   */
  private static final WMProcessInstanceAction[] VALUES = {
    ACTION_ABORT, ACTION_COMPLETE, ACTION_CREATE, ACTION_RESUME, 
    ACTION_START, ACTION_SUSPEND, ACTION_TERMINATE,ACTION_ARCHIVE, ACTION_RESTART
  };

}
