/*
 * Builds a process definition in one pass of its constructor. The package identity and header come
 * first, then parameters, data fields, participants and applications. Activities are read and
 * indexed by id next, then transitions are linked to their end activities. Extended attributes
 * follow, and the MatrixGraphic and ActivityPairs are built last from the finished lists. The
 * order matters: transitions look up activities by id, and the matrix and pairs need both lists
 * complete. The lookup methods then scan these lists or the map, and the getters return the live
 * lists.
 */
package com.zalvelor.uos.workflow.core.workflow;

import com.zalvelor.uos.workflow.core.XPDLUtils;
import com.zalvelor.uos.workflow.core.activity.Activity;
import com.zalvelor.uos.workflow.core.application.Application;
import com.zalvelor.uos.workflow.core.data.DataField;
import com.zalvelor.uos.workflow.core.data.FormalParameter;
import com.zalvelor.uos.workflow.core.extendedattr.ExEndOfWF;
import com.zalvelor.uos.workflow.core.participant.Participant;
import com.zalvelor.uos.workflow.core.transition.Transition;
import com.zalvelor.uos.workflow.core.workflow.activitypairs.ActivityPairs;
import com.zalvelor.uos.workflow.core.workflow.matrix.MatrixGraphic;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.dom4j.Element;

/**
 * A process definition read from the WorkflowProcess element of an XPDL Package: formal
 * parameters, data fields, participants and applications (the process's, then the package's),
 * activities and transitions, and the extended attributes ExStateOfWF ("10A" = usable),
 * ExStartOfWF, ExExEndOfWF, ExCancelOfWF, ExExceptionOfWF (activity ids) and ExEndOfWFs.
 */
public class WorkflowProcess implements Serializable {

    /**
     * Only the package's Id and Name are kept, not its element.
     */
    private XPDLPackage pkg;
    private String id;
    private String name;
    private String description;
    private AccessLevel accessLevel;
    private List formalParameters = new ArrayList();
    private List dataFields = new ArrayList();
    private List participants = new ArrayList();
    private List applications = new ArrayList();
    private List activities = new ArrayList();
    private List transitions = new ArrayList();
    /**
     * Filled as each activity is read, keyed by getId. A later activity with the same id replaces
     * the earlier one here, while both stay in activities.
     */
    private Map activityById = new HashMap();
    private String exStateOfWF;
    private String exStartOfWF;
    private String exExEndOfWF;
    private String exCancelOfWF;
    private String exExceptionOfWF;
    private ExEndOfWFs exEndOfWFs;
    private ActivityPairs activityPairs;
    private MatrixGraphic matrix;

    public WorkflowProcess(Element packageElement, Element element) {
        this.pkg = new XPDLPackage(packageElement.attributeValue("Id"), packageElement.attributeValue("Name"));
        this.id = element.attributeValue("Id");
        this.name = element.attributeValue("Name");
        // The ProcessHeader Description wins, and the process's own Description child is used only
        // when that one comes back null.
        String headerDescription = XPDLUtils.text(XPDLUtils.child(element, "ProcessHeader"), "Description");
        this.description = headerDescription != null ? headerDescription : XPDLUtils.text(element, "Description");
        // 1 only for PUBLIC in any case; PRIVATE, other text or a missing attribute gives 0.
        this.accessLevel = new AccessLevel("PUBLIC".equalsIgnoreCase(element.attributeValue("AccessLevel")) ? 1 : 0);

        List list = XPDLUtils.children(element, "FormalParameters", "FormalParameter");
        for (int i = 0; i < list.size(); i++) {
            // The loop index is each parameter's fallback Index, so an unindexed first parameter
            // gets 0.
            formalParameters.add(new FormalParameter((Element) list.get(i), i));
        }
        for (Iterator it = XPDLUtils.children(element, "DataFields", "DataField").iterator(); it.hasNext();) {
            dataFields.add(new DataField((Element) it.next()));
        }
        list = XPDLUtils.children(element, "Participants", "Participant");
        // Package participants are appended after the process's own, so getParticipant, which
        // returns the first match, prefers a process participant over a package one with the same
        // id.
        list.addAll(XPDLUtils.children(packageElement, "Participants", "Participant"));
        for (Iterator it = list.iterator(); it.hasNext();) {
            participants.add(new Participant((Element) it.next()));
        }
        list = XPDLUtils.children(element, "Applications", "Application");
        // Package applications likewise come after the process's own in applications.
        list.addAll(XPDLUtils.children(packageElement, "Applications", "Application"));
        for (Iterator it = list.iterator(); it.hasNext();) {
            applications.add(new Application((Element) it.next()));
        }
        for (Iterator it = XPDLUtils.children(element, "Activities", "Activity").iterator(); it.hasNext();) {
            // Each activity receives this process before transitions, extended attributes, matrix
            // and pairs are set, so any of those it read during its own construction would still
            // be empty or null.
            Activity activity = new Activity((Element) it.next(), this);
            activities.add(activity);
            activityById.put(activity.getId(), activity);
        }
        for (Iterator it = XPDLUtils.children(element, "Transitions", "Transition").iterator(); it.hasNext();) {
            Transition transition = new Transition((Element) it.next());
            // From and To are resolved through activityById, so every activity must be read before
            // the first transition. An id with no activity gives null, and the calls on from or to
            // below then throw NullPointerException.
            Activity from = getActivityByID(transition.getFrom());
            Activity to = getActivityByID(transition.getTo());
            // Linking first lets isBackward compare the two activities' node indexes. The same
            // Transition object is then shared by the source's efferent list, the target's
            // afferent list and transitions.
            transition.link(from, to);
            from.getEfferentTransitions().add(transition);
            to.getAfferentTransitions().add(transition);
            transitions.add(transition);
        }

        // These extended attributes are stored as text; nothing here checks the ids against
        // activityById.
        this.exStateOfWF = XPDLUtils.exAttr(element, "ExStateOfWF");
        this.exStartOfWF = XPDLUtils.exAttr(element, "ExStartOfWF");
        this.exExEndOfWF = XPDLUtils.exAttr(element, "ExExEndOfWF");
        this.exCancelOfWF = XPDLUtils.exAttr(element, "ExCancelOfWF");
        this.exExceptionOfWF = XPDLUtils.exAttr(element, "ExExceptionOfWF");
        // ExEndOfWFs stores one entry per ExEndOfWF child of the element that exAttrElement
        // returns, in document order.
        this.exEndOfWFs = new ExEndOfWFs(XPDLUtils.exAttrElement(element, "ExEndOfWFs"));

        // Built after every activity and transition is linked; ActivityPairs takes the finished
        // matrix, so the matrix must exist first.
        this.matrix = new MatrixGraphic(activities, transitions);
        this.activityPairs = new ActivityPairs(activities, matrix);
    }

    public XPDLPackage getPackage() {
        return pkg;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public AccessLevel getAccessLevel() {
        return accessLevel;
    }

    public List getFormalParameters() {
        return formalParameters;
    }

    public List getDataFields() {
        return dataFields;
    }

    public List getApplications() {
        return applications;
    }

    public List getActivities() {
        return activities;
    }

    public List getTransitions() {
        return transitions;
    }

    /** The activity of that id, or null. */
    public Activity getActivityByID(String id) {
        // A HashMap lookup, so a null or unknown id gives null.
        return (Activity) activityById.get(id);
    }

    /** The participant of that id, or null. */
    public Participant getParticipant(String id) {
        // A linear scan in list order, process participants before package ones; the first whose
        // id equals the argument is returned.
        for (Iterator it = participants.iterator(); it.hasNext();) {
            Participant participant = (Participant) it.next();
            if (participant.getId().equals(id)) {
                return participant;
            }
        }
        return null;
    }

    /** The Start node, or null. */
    public Activity getStartActivity() {
        for (Iterator it = activities.iterator(); it.hasNext();) {
            Activity activity = (Activity) it.next();
            // Returns the first activity in document order for which isStartActivity holds, even
            // if several do.
            if (activity.isStartActivity()) {
                return activity;
            }
        }
        return null;
    }

    /** The transitions that lead to the activity of that id, in document order. */
    public Collection getTransitionsByToActivityID(String id) {
        // A new list on every call, so callers may change it without touching transitions.
        Collection result = new ArrayList();
        for (Iterator it = transitions.iterator(); it.hasNext();) {
            Transition transition = (Transition) it.next();
            // Matches on the To id string as read from the element, not on the linked activity.
            if (transition.getTo().equals(id)) {
                result.add(transition);
            }
        }
        return result;
    }

    /** The transition of that id, or null. */
    public Transition getTransitionByTransitionID(String id) {
        for (Iterator it = transitions.iterator(); it.hasNext();) {
            Transition transition = (Transition) it.next();
            // Reads each transition's current id, so an id changed through Transition.setId is
            // found under its new value; the first match in document order wins.
            if (transition.getId().equals(id)) {
                return transition;
            }
        }
        return null;
    }

    public String getExStateOfWF() {
        return exStateOfWF;
    }

    public String getExStartOfWF() {
        return exStartOfWF;
    }

    public String getExExEndOfWF() {
        return exExEndOfWF;
    }

    public String getExCancelOfWF() {
        return exCancelOfWF;
    }

    public String getExExceptionOfWF() {
        return exExceptionOfWF;
    }

    public ExEndOfWFs getExEndOfWFs() {
        return exEndOfWFs;
    }

    public ActivityPairs getActivityPairs() {
        return activityPairs;
    }

    public MatrixGraphic getMatrix() {
        return matrix;
    }

    /**
     * The Package the process belongs to.
     */
    public static class XPDLPackage implements Serializable {

        private String id;
        private String name;

        /**
         * Package-private, so only code in this package can create one; the process constructor is
         * the caller here.
         */
        XPDLPackage(String id, String name) {
            this.id = id;
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * The AccessLevel attribute as a number: 1 PUBLIC, 0 PRIVATE (also when absent).
     */
    public static class AccessLevel implements Serializable {

        private int value;

        AccessLevel(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * The ExEndOfWFs extended attribute: one &lt;ExEndOfWF Value="activity id"/&gt; per end; the
     * first is the end an atom flow returns from.
     */
    public static class ExEndOfWFs implements Serializable {

        private List exEndOfWFs = new ArrayList();

        ExEndOfWFs(Element exAttr) {
            for (Iterator it = XPDLUtils.children(exAttr, "ExEndOfWF").iterator(); it.hasNext();) {
                // Each child's Value is stored as it is; dom4j gives null when the attribute is
                // missing, so an entry may hold null.
                exEndOfWFs.add(new ExEndOfWF(((Element) it.next()).attributeValue("Value")));
            }
        }

        public List getExEndOfWFs() {
            return exEndOfWFs;
        }
    }
}
