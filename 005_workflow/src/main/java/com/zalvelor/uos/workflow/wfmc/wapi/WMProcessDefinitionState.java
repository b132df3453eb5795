package com.zalvelor.uos.workflow.wfmc.wapi;

/**
 * The WMProcessDefinitionState class represents the states operated upon by 
 * actions on process definition objects.
 *
 */
public final class WMProcessDefinitionState extends WMObjectState {

  /**
   * These values are array indices into TAGS, VALUES and both transition tables, so they must stay
   * 0 to 5, without gaps and in this order.
   */
  public static final int UNDER_REVISION_INT     = 0;
  public static final int UNDER_TEST_INT         = 1;
  public static final int RELEASED_INACTIVE_INT  = 2;
  public static final int RELEASED_ACTIVE_INT    = 3; 
  public static final int RELEASED_DISABLED_INT  = 4;
  public static final int RELEASED_DISABLING_INT = 5; 

  public static final String UNDER_REVISION_TAG     = "UNDER_REVISION";  
  public static final String UNDER_TEST_TAG         = "UNDER_TEST";  
  public static final String RELEASED_INACTIVE_TAG  = "RELEASED.INACTIVE";  
  public static final String RELEASED_ACTIVE_TAG    = "RELEASED.ACTIVE"; 
  public static final String RELEASED_DISABLED_TAG  = "RELEASED.DISABLED";
  public static final String RELEASED_DISABLING_TAG = "RELEASED.DISABLING"; 

  /**
   * The tag at index i names the state whose int value is i; keep this order in step with the int
   * constants.
   */
  private static final String[] TAGS = {
    UNDER_REVISION_TAG, UNDER_TEST_TAG, RELEASED_INACTIVE_TAG,
    RELEASED_ACTIVE_TAG, RELEASED_DISABLED_TAG, RELEASED_DISABLING_TAG
  };

  /**
   * The WMProcessDefinitionState.UNDER_REVISION constant represents a process 
   * definition that is being revised.
   */
  public static final WMProcessDefinitionState UNDER_REVISION = 
    new WMProcessDefinitionState(UNDER_REVISION_INT);
    
  /**
   * The WMProcessDefinitionState.UNDER_TEST constant represents a process 
   * definition that is being tested.
   */
  public static final WMProcessDefinitionState UNDER_TEST = new WMProcessDefinitionState(UNDER_TEST_INT);
  
  /**
   * The WMProcessDefinitionState.RELEASED_INACTIVE constant represents a released 
   * process definition that is not active.
   */  
  public static final WMProcessDefinitionState RELEASED_INACTIVE = 
    new WMProcessDefinitionState(RELEASED_INACTIVE_INT);
  
  /**
   * The WMProcessDefinitionState.RELEASED_ACTIVE constant represents a released 
   * process definition that is active.
   */
  public static final WMProcessDefinitionState RELEASED_ACTIVE = new WMProcessDefinitionState(RELEASED_ACTIVE_INT);
  
  /**
   * The WMProcessDefinitionState.RELEASED_DISABLED constant represents a released 
   * process definition that has been disabled.
   */
  public static final WMProcessDefinitionState RELEASED_DISABLED = 
    new WMProcessDefinitionState(RELEASED_DISABLED_INT);
  
  /**
   * The WMProcessDefinitionState.RELEASED_DISABLING constant represents a released 
   * process definition that is being disabled.
   */
  public static final WMProcessDefinitionState RELEASED_DISABLING = 
    new WMProcessDefinitionState(RELEASED_DISABLING_INT);
  
  /**
   * The constructor is private, so the six constants below are the only instances of this class.
   */
  private WMProcessDefinitionState(final int state) { super(state); }

  protected String[] getStateTags() { return TAGS; }
   
  /** Get an array of values that are supported for this class */
  public static WMProcessDefinitionState[] states() { return VALUES; }

  /** Convert a string representation to the object */
  public static WMProcessDefinitionState fromTag(final String tag) {
    // Passes the parallel TAGS and VALUES arrays, so a tag and its state must share an index.
    return (WMProcessDefinitionState) fromTag(TAGS, VALUES, tag);
  }
  /** Get a process definition state from the enumerated integer value.
   *
   *  @return a WMProcessDefinitionState, the state of a process definition.
   */
  public static WMProcessDefinitionState fromInt(final int value) {
    // There is no range check: a value outside 0 to 5 throws ArrayIndexOutOfBoundsException.
    return VALUES[value];
  }
    
  protected WMObjectState[] getValues() { return VALUES; }

  /**
   * Returns the STATES row for this state, indexed by action constant. Example: RELEASED_INACTIVE
   * (2) with RELEASE_ACTION (3) gives RELEASED_ACTIVE_INT (3).
   */
  protected int[] getStatesByAction() {
    return STATES[_state];
  }

  /**
   * Returns the ACTIONS row for this state, indexed by target state. Example: from RELEASED_ACTIVE
   * (3) to RELEASED_DISABLED (4) the entry is DISABLE_ACTION.
   */
  protected int[] getActionsByState() {
    return ACTIONS[_state];
  }

  /**
   * Declared after the six constants, so static initialization has already built them when this
   * array is filled. Entry order must match the int values, because fromInt indexes by value.
   */
  private static final WMProcessDefinitionState[] VALUES = {
    UNDER_REVISION, UNDER_TEST, RELEASED_INACTIVE, 
    RELEASED_ACTIVE, RELEASED_DISABLED, RELEASED_DISABLING
  };

  /**
   * Action values are the column indices of the STATES rows.
   */
  public static final int CHECKOUT_ACTION  = 0;
  public static final int CHECKIN_ACTION   = 1;
  public static final int SCHEDULE_ACTION  = 2;
  public static final int RELEASE_ACTION   = 3;
  public static final int DISABLE_ACTION   = 4;
  public static final int REEDIT_ACTION    = 5;
  public static final int TIMEOUT_ACTION   = 6;
  public static final int DELETE_ACTION    = 7;

  /**
   * Next state for each current state (row) and action (column); -2 marks an
   * action that is not allowed.
   */
  private static final int[][] STATES = {
    /*        CHECKOUT         CHECKIN         SCHEDULE         RELEASE         
     * DISABLE          REEDIT         TIMEOUT    */
    /* UNDER_REVISION*/     
    {UNDER_REVISION_INT,     UNDER_TEST_INT, -2,              -2,
     -2,                     -2,             -2,             -2             },
    /* UNDER_TEST            */    
    {UNDER_REVISION_INT,     UNDER_TEST_INT, RELEASED_INACTIVE_INT, -2, 
     -2,                     -2,             -2,             -2             },
    /* RELEASED_INACTIVE*/     
    {-2,                     -2,             RELEASED_INACTIVE_INT, RELEASED_ACTIVE_INT, 
     RELEASED_DISABLED_INT,  UNDER_TEST_INT, RELEASED_DISABLING_INT, -2      },
    /* RELEASED_ACTIVE    */
    {-2,                     -2,             RELEASED_ACTIVE_INT, RELEASED_ACTIVE_INT,
     RELEASED_DISABLED_INT,  UNDER_TEST_INT, RELEASED_DISABLING_INT, -2      },
    /* RELEASED_DISABLED    */ 
    {-2,                     -2,             -2,              -2,  
     RELEASED_DISABLED_INT,  UNDER_TEST_INT, -2,             -2              },
    /* RELEASED_DISABLING*/ 
    {-2,                     -2,             -2,              -2,
     RELEASED_DISABLED_INT,  -2,             RELEASED_DISABLING_INT, -2      },
    };

  /**
   * Action leading from each current state (row) to each target state (column);
   * -1 means no action is needed, -2 marks a transition that is not allowed.
   */
  private static final int[][] ACTIONS = {
    /* UNDER_REVISION */     
    /* UNDER_REVISION UNDER_TEST RELEASED_INACTIVE RELEASED_ACTIVE
     * RELEASED_DISABLED RELEASED_DISABLING */
    { -1,  CHECKIN_ACTION, -2, -2, 
      -2, -2 },
    /* UNDER_TEST   */  
    { CHECKOUT_ACTION, -1, SCHEDULE_ACTION, RELEASE_ACTION,
      -2, -2 },
    /* RELEASED_INACTIVE */     
    { -2, REEDIT_ACTION, -1,    RELEASE_ACTION, 
      DISABLE_ACTION, TIMEOUT_ACTION },
    /* RELEASED_ACTIVE */     
    { -2, REEDIT_ACTION, -2, -1, 
      DISABLE_ACTION, TIMEOUT_ACTION },
    /* RELEASED_DISABLED */     
    { -2, REEDIT_ACTION, -2, -2, 
       -1,  -2 },
    /* RELEASED_DISABLING */     
    { -2, -2, -2, -2,
      DISABLE_ACTION, -1 },
  };
  
}
