/*
 * Enumerates the kinds of workflow objects as shared ObjectType constants, each carrying an int
 * code from 0 to 19. The code is the identity: equals and hashCode both use it, and toString uses
 * it as an index into TAGS to get a display name. The constructor is private, so new kinds are
 * added here by pairing a code, a constant and a tag at the same index.
 */
package com.zalvelor.uos.workflow.model;

import java.io.Serializable;

public final class ObjectType implements Serializable {
	static final long serialVersionUID=2668976801614294000L;

	public static final int WMPACKAGECATALOG_TYPE = 0;
    public static final int WMPACKAGEDEFINITION_TYPE = 1;
    public static final int WMPROCESSDEFINITION_TYPE = 2;
    public static final int WMPROCESSINSTANCE_TYPE = 3;
    public static final int WMACTIVITYDEFINITION_TYPE = 4;
    public static final int WMACTIVITYINSTANCE_TYPE = 5;
    public static final int WMTOOLDEFINITION_TYPE = 6;
    public static final int WMTRANSITIONDEFINITION_TYPE = 7;
    public static final int WMTRANSITIONINSTANCE_TYPE = 8;
    public static final int WMAPPLICATIONDEFINITION_TYPE = 9;
    public static final int WMCONDITIONDEFINITION_TYPE = 10;
    public static final int WMPARTICIPANT_TYPE = 11;
    public static final int WMWORKITEM_TYPE = 12;
    public static final int SEQUENCE_TYPE = 13;
    public static final int BUIZATTRIBUTE_TYPE = 14;
    public static final int BUIZDEFINITION_TYPE = 15;
    public static final int BUIZINSTANCE_TYPE = 16;
    public static final int EVENTLISTENER_TYPE = 17;
    public static final int NOTIFIEDMESSAGESERVICE_TYPE = 18;
    public static final int TACHEACTIVE_TYPE = 19;

    public static final ObjectType WMPACKAGECATALOG
        = new ObjectType(WMPACKAGECATALOG_TYPE);
    public static final ObjectType WMPACKAGEDEFINITION
        = new ObjectType(WMPACKAGEDEFINITION_TYPE);
    public static final ObjectType WMPROCESSDEFINITION
        = new ObjectType(WMPROCESSDEFINITION_TYPE);
    public static final ObjectType WMPROCESSINSTANCE
        = new ObjectType(WMPROCESSINSTANCE_TYPE);
    public static final ObjectType WMACTIVITYDEFINITION
        = new ObjectType(WMACTIVITYDEFINITION_TYPE);
    public static final ObjectType WMACTIVITYINSTANCE
    	    = new ObjectType(WMACTIVITYINSTANCE_TYPE);
    public static final ObjectType WMTOOLDEFINITION
    	    = new ObjectType(WMTOOLDEFINITION_TYPE);
    public static final ObjectType WMTRANSITIONDEFINITION
    	    = new ObjectType(WMTRANSITIONDEFINITION_TYPE);
    public static final ObjectType WMTRANSITIONINSTANCE
    	    = new ObjectType(WMTRANSITIONINSTANCE_TYPE);
    public static final ObjectType WMAPPLICATIONDEFINITION
    	    = new ObjectType(WMAPPLICATIONDEFINITION_TYPE);
    public static final ObjectType WMCONDITIONDEFINITION
    	    = new ObjectType(WMCONDITIONDEFINITION_TYPE);
    public static final ObjectType WMPARTICIPANT
        = new ObjectType(WMPARTICIPANT_TYPE);
    public static final ObjectType WMWORKITEM
        = new ObjectType(WMWORKITEM_TYPE);
    public static final ObjectType SEQUENCE
        = new ObjectType(SEQUENCE_TYPE);
    public static final ObjectType BUIZATTRIBUTE
        = new ObjectType(BUIZATTRIBUTE_TYPE);
     public static final ObjectType BUIZDEFINITION
         = new ObjectType(BUIZDEFINITION_TYPE);
     public static final ObjectType BUIZINSTANCE
         = new ObjectType(BUIZINSTANCE_TYPE);
     public static final ObjectType EVENTLISTENER
         = new ObjectType(EVENTLISTENER_TYPE);
    public static final ObjectType NOTIFIEDMESSAGESERVICE
         = new ObjectType(NOTIFIEDMESSAGESERVICE_TYPE);
    public static final ObjectType TACHEACTIVE
        = new ObjectType(TACHEACTIVE_TYPE);



    /**
     * Entry i is the name for code i, e.g. code 3 gives "ProcessInstance" and code 19 gives
     * "tacheactiveinstance". The order must match the codes, or toString returns the wrong name or
     * throws ArrayIndexOutOfBoundsException for a code past the end.
     */
    private static final String[] TAGS = {
        "PackageCatalog",
        "PackageDefinition",
        "ProcessDefinition",
        "ProcessInstance",
        "ActivityDefinition",
        "ActivityInstance",
        "ToolDefinition",
        "TransitionDefinition",
        "TransitionInstance",
        "ApplicationDefinition",
        "ConditionDefinition",
        "Participant",
        "WorkItem",
        "Sequence",
        "BuizAttribute",
        "BuizDefinition",
        "BuizInstance",
        "EventListener",
        "NotifiedMessageService",
        "tacheactiveinstance"
    };

    /**
     * Set once by the constructor; it serves both as the comparison key and as the TAGS index.
     */
    private int _objectType = 0;

    private ObjectType(int objectType) {
        _objectType = objectType;
    }

    public int getObjectType() {
        return _objectType;
    }

    /**
     * Two instances with the same code are equal even as different objects, as after
     * deserialization, so compare with equals rather than ==. For any argument that is not an
     * ObjectType, the identity fallback returns false.
     */
    public boolean equals(Object other) {
        if (other instanceof ObjectType) {
            return ((ObjectType) other).getObjectType() == _objectType;
        }

        return super.equals(other);
    }

    public String toString() {
        return TAGS[_objectType];
    }

    /**
     * Returning the code keeps hashCode consistent with equals for hash-based collections.
     */
    public int hashCode() {
        return _objectType;
    }
}
