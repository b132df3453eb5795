/*
 * Defines the workflow error type: a UOSError built from a string id such as "workflowerr-0065",
 * with that id space spelled out as constants. Three resource bundles are loaded when the class
 * initializes. Two supply the message and resolve text that initialize looks up by id, and the
 * third supplies the label strings kept in the *_STR fields. Exceptions in this package create a
 * WMError from one of the constants and pass it to their superclass, and WMInvalidObjectException
 * uses OBJECT_STR when building its message. A missing bundle or label key makes class
 * initialization fail, so no WMError can then be created.
 */
package com.zalvelor.uos.workflow.wfmc.wapi;

import com.zalvelor.uos.UOSError;

import java.util.ResourceBundle;

public class WMError extends UOSError {
	
	/**
	 * Holds the message text for each error id; initialize reads it with the same key it then uses
	 * for resolveRes.
	 */
	private static final transient ResourceBundle messageRes = ResourceBundle.getBundle("com.zalvelor.uos.workflow.wfmc.wapi.MessageResources");
	/**
	 * Holds the resolve text for each error id; a key present in messageRes but absent here leaves
	 * initialize half done.
	 */
	private static final transient ResourceBundle resolveRes = ResourceBundle.getBundle("com.zalvelor.uos.workflow.wfmc.wapi.ResolveResources");
		
	/**
	 * Supplies only the six label strings read in the static block below, not any per-error text.
	 */
	private static final ResourceBundle res = ResourceBundle.getBundle("com.zalvelor.uos.workflow.wfmc.wapi.Resources");
	
	/**
	 * Each constant is a bundle key of the form workflowerr-NNNN. Across this class every number
	 * from 0000 to 0122 is used exactly once, but the declarations are not in numeric order, so
	 * check the whole list before picking a new one. Even the success code shares this form.
	 */
	public static final String WM_SUCCESS = "workflowerr-0046";
	public static final String WM_CONNECT_FAILED = "workflowerr-0047";
	public static final String WM_INVALID_ACTIVITY_NAME = "workflowerr-0048";
	public static final String WM_INVALID_ACTIVITY_INSTANCE = "workflowerr-0049";
	public static final String WM_INVALID_WORKITEM = "workflowerr-0050";
	public static final String WM_INVALID_ATTRIBUTE = "workflowerr-0051";
	public static final String WM_INVALID_STATE = "workflowerr-0052";
	public static final String WM_ATTRIBUTE_ASSIGNMENT_FAILED = "workflowerr-0053";
	public static final String WM_TRANSITION_NOT_ALLOWED = "workflowerr-0054";
	public static final String WM_INVALID_SESSION_HANDLE = "workflowerr-0055";
	public static final String WM_INVALID_QUERY_HANDLE = "workflowerr-0056";
	public static final String WM_INVALID_SOURCE_USER = "workflowerr-0057";
	public static final String WM_INVALID_TARGET_USER = "workflowerr-0058";
	public static final String WM_INVALID_FILTER = "workflowerr-0059";
	public static final String WM_LOCKED = "workflowerr-0060";
	public static final String WM_NOT_LOCKED = "workflowerr-0061";
	public static final String WM_NO_MORE_DATA = "workflowerr-0062";
	public static final String WM_INSUFFICIENT_BUFFER_SIZE = "workflowerr-0063";
	public static final String WM_EXECUTE_FAILED = "workflowerr-0064";
	public static final String WM_IOERROR = "workflowerr-0065";
	public static final String WM_GENERAL_ERROR = "workflowerr-0066";
	public static final String WM_UNSUPPORTED = "workflowerr-0067";
	public static final String WM_INVALID_TRANSITION_INSTANCE = "workflowerr-0068";
	public static final String WM_INVALID_PROCESS_INSTANCE = "workflowerr-0069";
	
	/**
	 * These four continue the run that ends at 0073; the next unused number after the whole list
	 * is 0123.
	 */
	public static final String WM_INPUT_PARAM_ISNULL_ERROR = "workflowerr-0070";
	public static final String WM_INVALID_COMMAND_QUEUE = "workflowerr-0071";
	public static final String WM_INVALID_ERROR = "workflowerr-0072";
	public static final String WM_CREATE_COMMAND_QUEUE_FAILED = "workflowerr-0073";
	
	/**
	 * From here the ids jump back into the 0000-0045 range in scattered order; for example
	 * WM_INTERNAL_FAILED is 0000 and WM_CREATE_PROCESS_FAILED is 0001.
	 */
	public static final String WM_INVALID_PROCESS_DEFINITION = "workflowerr-0029";
	public static final String WM_CREATE_OR_FIND_ACTIVITY_FAILED = "workflowerr-0011";
	public static final String WM_XML_CREATE_FAILED = "workflowerr-0024";
	public static final String WM_INVALID_ACTIVITY_ERROR = "workflowerr-0041";
	public static final String WM_CREATE_PROCESS_FAILED = "workflowerr-0001";
	public static final String WM_FIND_PARTICIPANT_FAILED = "workflowerr-0016";
	public static final String WM_EXECUTE_SUBFLOW_ACTIVITY_FAILED = "workflowerr-0017";
	public static final String WM_CREATE_PARAMETER_FAILED = "workflowerr-0018";
	public static final String WM_START_PROCESS_FAILED = "workflowerr-0002";
	public static final String WM_FINDATTRIBUTE_FAILED = "workflowerr-0032";
	public static final String WM_INIT_INPUT_FAILED = "workflowerr-0025";
	public static final String WM_JNDI_ERROR = "workflowerr-0035";
	public static final String WM_ENABLE_WORKITEM_FAILED = "workflowerr-0020";
	public static final String WM_CHANGE_PROCESS_STATE_FAILED = "workflowerr-0021";
	public static final String WM_EXECUTE_ACTIVITY_FAILED = "workflowerr-0012";
	public static final String WM_EXECUTE_AUTO_ACTIVITY_FAILED = "workflowerr-0014";
	public static final String WM_COMPLETE_WORKITEM_FAILED = "workflowerr-0005";
	public static final String WM_EXECUTE_ROUTE_ACTIVITY_FAILED = "workflowerr-0015";
	public static final String WM_FIND_WORKITEM_FAILED = "workflowerr-0022";
	public static final String WM_EVALUATE_EXPRESS_FAILED = "workflowerr-0028";
	public static final String WM_COMPLETE_PROCESS_FAILED = "workflowerr-0030";
	public static final String WM_INIT_OUTPUT_FAILED = "workflowerr-0027";
	public static final String WM_GLOBAL_DATA_FAILED = "workflowerr-0004";
	public static final String WM_INTERNAL_FAILED = "workflowerr-0000";
	public static final String WM_CHANGE_WORKITEM_STATE_FAILED = "workflowerr-0007";
	public static final String WM_WORKITEM_INTPUT_FAILED = "workflowerr-0008";
	public static final String WM_COMPANENT_ERROR = "workflowerr-0031";
	public static final String WM_XML_SERIALIZE_FAILED = "workflowerr-0026";
	public static final String WM_EXECUTE_TRANSITION_FAILED = "workflowerr-0019";
	public static final String WM_XPATH_DATA_FAILED = "workflowerr-0023";
	public static final String WM_PROCESS_RELEVANT_DATA_FAILED = "workflowerr-0010";
	public static final String WM_ACTIVITY_RELEVANT_DATA_FAILED = "workflowerr-0009";
	public static final String WM_RUNTIME_PARTICIPANT_FAILED = "workflowerr-0013";
	public static final String WM_CHANGE_ACTIVITY_STATE_FAILED = "workflowerr-0006";
	public static final String WM_RUNTIME_INFO_FAILED = "workflowerr-0003";
	public static final String WM_EVENT_FAILED = "workflowerr-0033";
	public static final String WM_WORKITEM_RELEVANT_DATA_FAILED = "workflowerr-0034";
	public static final String WM_XPATH_GETVALUE_ERROR = "workflowerr-0036";
	public static final String WM_XPATH_GETDATATYPE_ERROR = "workflowerr-0037";
	public static final String WM_GET_PARAMETERS_ERROR = "workflowerr-0038";
	public static final String WM_UPDATE_PROCESS_RELATIVEDATA_ERROR = "workflowerr-0039";
	public static final String WM_INITN_EXTACTIVITYNODE_ERROR = "workflowerr-0040";
	public static final String WM_TRACER_ERROR = "workflowerr-0042";
	public static final String WM_FIND_PROCESSINSTANCE_ERROR = "workflowerr-0043";
	public static final String WM_FIND_ACTIVITYINSTANCE_ERROR = "workflowerr-0044";
	public static final String WM_JUDGE_VALIDTIMESLICE_ERROR = "workflowerr-0045";
	/**
	 * Ids 0074 to 0122 are spread between this run and the two commented groups further down; for
	 * instance 0074 to 0076 sit under the process and exception heading.
	 */
	public static final String WM_COMPLETE_EXCEPTION_ACTIVITY_FAILED = "workflowerr-0077";
	public static final String WM_EXECUTE_EXCEPTION_ACTIVITY_FAILED = "workflowerr-0080";
	public static final String WM_ABORT_ACTIVITY_INSTANCE_FAILED = "workflowerr-0081";
	public static final String WM_ABORT_PROCESS_INSTANCE_FAILED = "workflowerr-0082";
	public static final String WM_ADD_EANBLE_WORKITEMS_FAILED = "workflowerr-0083";
	public static final String WM_DISABLE_WORKITEM_FAILED = "workflowerr-0085";
	public static final String WM_FIND_TRANSITION_INSTANCE_FAILED = "workflowerr-0086";
	public static final String WM_IS_WITHDRAWABLE_FAILED = "workflowerr-0087";
	public static final String WM_REASSIGN_WORKITEM_FAILED = "workflowerr-0088";
	public static final String WM_IS_CHANGABLE_FAILED = "workflowerr-0119";
	public static final String WM_RESUME_PROCESSINSTANCE_FAILED = "workflowerr-0089";
	public static final String WM_SUSPEND_PROCESSINSTANCE_FAILED = "workflowerr-0090";
	public static final String WM_TERMINATE_PROCESSINSTANCE_FAILED = "workflowerr-0091";
	public static final String WM_JMS_OPERATION_FAILED = "workflowerr-0092";
	public static final String WM_TARGET_ACTIVITY_NOT_FOUND = "workflowerr-0095";
	public static final String WM_CALCULATE_EXPRESS_ERROR = "workflowerr-0097";
	public static final String WM_CANNOT_FIND_NEXT_ACTIVITY = "workflowerr-0098";
	public static final String WM_EXECUTE_REVERSE_TRANSITION_FAILURE = "workflowerr-0099";
	public static final String WM_PROCESS_JUMP_FAILURE = "workflowerr-0100";
	public static final String WM_FIND_CAN_ROLLBACKABLE_WORKITEMS_FAILURE = "workflowerr-0101";
	public static final String WM_EXECUTION_REVERSE_ACTIVITYINSTANCE_FAILED = "workflowerr-0093";
	public static final String WM_ACTIVITYINSTANCE_NOT_EXCLUSIVE = "workflowerr-0094";
	public static final String WM_RECORD_ERROR_FAILED = "workflowerr-0096";
	public static final String WM_STATE_CASCADE_ERROR = "workflowerr-0102";
	public static final String WM_ABSTRACT_COMMAND_INITIAL_FAILURE = "workflowerr-0103";
	
	/**
	 * These constants drop the WM_ prefix but use the same workflowerr key form and the same
	 * bundles as the rest.
	 */
	public static final String REPOSITORY_OBJECT_NOTFOUND = "workflowerr-0104";
	public static final String REPOSITORY_OBJECT_DOUBTED = "workflowerr-0105";
	public static final String REPOSITORY_OBJECT_EXISTED = "workflowerr-0106";
	public static final String REPOSITORY_ATTRIBUTE_READONLY = "workflowerr-0107";
	public static final String REPOSITORY_INSTANCE_EXISTED = "workflowerr-0108";
	public static final String INVALID_PSET_DEFINE = "workflowerr-0109";
	public static final String INVALID_THREE_BINDING = "workflowerr-0110";
	public static final String INVALID_TIMESLICE = "workflowerr-0111";
	public static final String SERVICE_SYSTEM_ERROR = "workflowerr-0112";
	public static final String REPOSITORY_GETSEQUENCE_ORROR = "workflowerr-0113";
	public static final String PARENTWORKITEM_NOT_EXIST_ERROR = "workflowerr-0114";
	public static final String ACTIVITYINSTANCE_HAVE_ONLY_A_WORKITEM_CANNOT_DISCARD = "workflowerr-0115";
	public static final String EXCEPTIONCONFIGS_NOT_EXIST = "workflowerr-0116";
	public static final String FIND_CANREACHED_TACHE_FAILED = "workflowerr-0117";
	public static final String REEXECUTE_FAILED = "workflowerr-0118";
	
	/*
	 * execute error
	 */
	public static final String WM_CANNOT_FIND_TARGET_ACTIVITYINSTANCE = "workflowerr-0120";
	public static final String WM_LOST_MESSAGE = "workflowerr-0121";
	public static final String WM_FIND_FIRST_ACTIVITY_ERROR = "workflowerr-0122";
	
	/*
	 * process and exception relevant error
	 */
	public static final String WM_EXCEPTION_SUBFLOW_DEFINITION_NOT_EXIST = "workflowerr-0074";
	public static final String WM_EXCEPTION_ACTIVITY_DEFINITION_NOT_EXIST = "workflowerr-0075";
	public static final String WM_EXCEPTION_SUBFLOW_INSTANCE_NOT_EXIST = "workflowerr-0076";
	public static final String WM_CREATE_TRANSITION_FAILED = "workflowerr-0078";
	public static final String WM_CREATE_WORKITEMS_FAILED = "workflowerr-0079";
	public static final String WM_PROCESS_DEFINITION_STATE_ERROR = "workflowerr-0084";
	
	/**
	 * Label strings filled once, in the static block, from the Resources bundle; as blank finals
	 * they must be assigned there and cannot change afterwards.
	 */
	public static final String OBJECT_STR;
	public static final String STATE_STR;
	public static final String OPERATION_STR;
	public static final String FROM_STR;
	public static final String TO_STR;
	public static final String ATTRIBUTENAME_STR;
	
	static{
		// Each getString throws MissingResourceException if its key is absent, which aborts class
		// initialization. The object label is the one WMInvalidObjectException writes into
		// getMessage and toString as object='...'.
		OBJECT_STR = res.getString("object");
		STATE_STR = res.getString("state");
		OPERATION_STR = res.getString("operation");
		FROM_STR = res.getString("from");
		TO_STR = res.getString("to");
		ATTRIBUTENAME_STR = res.getString("attributeName");
	}
	
	/**
	 * Only hands the id to UOSError; no bundle text is read here, because that lookup happens only
	 * in initialize.
	 */
	public WMError(String id) {
		super(id);
	}
	
	/**
	 * Looks messageId up in both bundles; for example initialize(WM_IOERROR) reads key
	 * workflowerr-0065 from MessageResources and from ResolveResources. The argument is not
	 * compared with the id given to the constructor, so a caller can pass a different one.
	 */
	public void initialize(String messageId) {
		// If the key is missing here, getString throws before setErrorMessage is called, so
		// neither setter runs.
		this.setErrorMessage(messageRes.getString(messageId));
		// Runs only after the message was set; a key missing from ResolveResources throws here,
		// leaving the new message set without its matching resolve text.
		this.setErrorResolve(resolveRes.getString(messageId));
	}

}
