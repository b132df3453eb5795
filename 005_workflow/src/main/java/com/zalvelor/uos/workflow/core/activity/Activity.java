/*
 * Builds one activity of a workflow process from its XPDL Activity element, reading child elements
 * and extended attributes through XPDLUtils in a single constructor pass; after that the object
 * mostly answers queries. Almost all state is fixed at construction. The two transition lists are
 * the exception: they are created empty and are reachable only through getters that hand out the
 * live lists. Queries that span the process, such as participants, applications and the start, end
 * and cancel markers, go to the WorkflowProcess passed in. getSubWorkflowProcess goes to the
 * ProcessDefinitionRepository singleton to load a sub-flow's definition by id.
 */
package com.zalvelor.uos.workflow.core.activity;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.workflow.core.XPDLUtils;
import com.zalvelor.uos.workflow.core.application.Application;
import com.zalvelor.uos.workflow.core.extendedattr.ExAssNextPerformer;
import com.zalvelor.uos.workflow.core.extendedattr.ExEndOfWF;
import com.zalvelor.uos.workflow.core.extendedattr.ExExceptionConfigs;
import com.zalvelor.uos.workflow.core.participant.Participant;
import com.zalvelor.uos.workflow.core.transition.JoinType;
import com.zalvelor.uos.workflow.core.transition.TransitionRestriction;
import com.zalvelor.uos.workflow.core.workflow.WorkflowProcess;
import com.zalvelor.uos.workflow.processdefinition.ProcessDefinitionRepository;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Element;

/**
 * An activity of a process: &lt;Activity Id Name&gt; with Description, Implementation (No, SubFlow
 * or Tools), BlockActivity, Performer(s), Priority, TransitionRestrictions and extended attributes.
 * The extended attribute NodeType is one of Start, Finish, Tache, Parallel, Relation, Control,
 * AtomFlow, DataDriver, Exception. The process fills in the efferent and afferent transitions.
 */
public class Activity implements Serializable {

    private WorkflowProcess workflowProcess;
    private String id;
    private String name;
    private String description;
    private String nodeType;
    private String priority;
    /**
     * Trimmed participant id strings: direct Performer children come first, then those inside a
     * Performers wrapper.
     */
    private List performers = new ArrayList();
    private Implementation implementation;
    /**
     * Filled only when Implementation holds neither No nor SubFlow; otherwise it stays empty.
     */
    private List tools = new ArrayList();
    /**
     * Holds the ActivitySetId string or null; attributeValue only ever puts a String here despite
     * the Object type.
     */
    private Object blockActivity;
    /**
     * Set from the last TransitionRestriction that has a Join child; null when none has one.
     */
    private JoinType joinType;
    private List transitionRestrictions = new ArrayList();
    /**
     * The constructor adds nothing to either transition list, so entries arrive only through the
     * lists the getters return.
     */
    private List efferentTransitions = new ArrayList();
    private List afferentTransitions = new ArrayList();
    private String exTacheId;
    private String exTacheCode;
    private String exTacheName;
    private String exOperType;
    private String exAtomFlowId;
    /**
     * The five layout numbers below are 0 when their extended attribute is absent or blank.
     */
    private int exNodeIndex;
    private int exHeight;
    private int exWidth;
    private int exXOffset;
    private int exYOffset;
    private boolean exCollaborate;
    private boolean exWithdraw;
    private boolean exChange;
    private boolean exAutoConver;
    private boolean exMessage;
    private boolean exMessageOther;
    private boolean exHaveNote;
    private boolean exReAssign;
    private boolean exReAuthentic;
    private boolean exBack;
    private boolean exSaveMidResult;
    private ExExceptionConfigs exExceptionConfigs;
    private ExAssNextPerformers exAssNextPerformers;

    public Activity(Element element, WorkflowProcess workflowProcess) {
        this.workflowProcess = workflowProcess;
        this.id = element.attributeValue("Id");
        this.name = element.attributeValue("Name");
        this.description = XPDLUtils.text(element, "Description");
        this.priority = XPDLUtils.text(element, "Priority");

        // children builds a new list on each call, so appending to it changes nothing in the
        // document; for Performer A followed by Performers containing Performer B, the order is A,
        // B.
        List performerElements = XPDLUtils.children(element, "Performer");
        performerElements.addAll(XPDLUtils.children(element, "Performers", "Performer"));
        for (Iterator it = performerElements.iterator(); it.hasNext();) {
            performers.add(((Element) it.next()).getTextTrim());
        }

        // A missing Implementation element leaves implementation null and tools empty.
        Element impl = XPDLUtils.child(element, "Implementation");
        if (impl != null) {
            Element subFlow = XPDLUtils.child(impl, "SubFlow");
            // No is tested before SubFlow, so an Implementation holding both becomes a
            // NoImplementation and its SubFlow is ignored.
            if (XPDLUtils.child(impl, "No") != null) {
                implementation = new NoImplementation();
            } else if (subFlow != null) {
                implementation = new SubFlow(subFlow);
            } else {
                // Anything else, whether Tool elements or nothing at all, gets a plain
                // Implementation, and each Tool child becomes a Tool in document order.
                implementation = new Implementation();
                for (Iterator it = XPDLUtils.children(impl, "Tool").iterator(); it.hasNext();) {
                    tools.add(new Tool((Element) it.next()));
                }
            }
        }
        Element block = XPDLUtils.child(element, "BlockActivity");
        if (block != null) {
            blockActivity = block.attributeValue("ActivitySetId");
        }

        // Every restriction is kept, but joinType is overwritten at each Join found: with Join
        // Type values X then Y, joinType ends as the parsed Y.
        for (Iterator it = XPDLUtils.children(element, "TransitionRestrictions", "TransitionRestriction").iterator(); it.hasNext();) {
            Element restriction = (Element) it.next();
            transitionRestrictions.add(new TransitionRestriction(restriction));
            Element join = XPDLUtils.child(restriction, "Join");
            if (join != null) {
                joinType = JoinType.fromString(join.attributeValue("Type"));
            }
        }

        // String extended attributes are null when absent.
        this.nodeType = XPDLUtils.exAttr(element, "NodeType");
        this.exTacheId = XPDLUtils.exAttr(element, "ExTacheId");
        this.exTacheCode = XPDLUtils.exAttr(element, "ExTacheCode");
        this.exTacheName = XPDLUtils.exAttr(element, "ExTacheName");
        this.exOperType = XPDLUtils.exAttr(element, "ExOperType");
        this.exAtomFlowId = XPDLUtils.exAttr(element, "ExAtomFlowId");
        // toInt parses with Integer.parseInt, so a non-numeric value such as "12px" throws
        // NumberFormatException out of this constructor.
        this.exNodeIndex = XPDLUtils.exAttrInt(element, "ExNodeIndex", 0);
        this.exHeight = XPDLUtils.exAttrInt(element, "ExHeight", 0);
        this.exWidth = XPDLUtils.exAttrInt(element, "ExWidth", 0);
        this.exXOffset = XPDLUtils.exAttrInt(element, "ExXOffset", 0);
        this.exYOffset = XPDLUtils.exAttrInt(element, "ExYOffset", 0);
        this.exCollaborate = XPDLUtils.exAttrBoolean(element, "ExCollaborate");
        this.exWithdraw = XPDLUtils.exAttrBoolean(element, "ExWithdraw");
        this.exChange = XPDLUtils.exAttrBoolean(element, "ExChange");
        this.exAutoConver = XPDLUtils.exAttrBoolean(element, "ExAutoConver");
        this.exMessage = XPDLUtils.exAttrBoolean(element, "ExMessage");
        this.exMessageOther = XPDLUtils.exAttrBoolean(element, "ExMessageOther");
        this.exHaveNote = XPDLUtils.exAttrBoolean(element, "ExHaveNote");
        this.exReAssign = XPDLUtils.exAttrBoolean(element, "ExReAssign");
        this.exReAuthentic = XPDLUtils.exAttrBoolean(element, "ExReAuthentic");
        this.exBack = XPDLUtils.exAttrBoolean(element, "ExBack");
        this.exSaveMidResult = XPDLUtils.exAttrBoolean(element, "ExSaveMidResult");
        // Built only when present, so getExExcetpionConfigs returns null otherwise.
        Element configs = XPDLUtils.exAttrElement(element, "ExExceptionConfigs");
        if (configs != null) {
            this.exExceptionConfigs = new ExExceptionConfigs(configs);
        }
        // Always built: a missing element reaches ExAssNextPerformers as null, children returns an
        // empty list, and the holder ends with no entries.
        this.exAssNextPerformers = new ExAssNextPerformers(XPDLUtils.exAttrElement(element, "ExAssNextPerformers"));
    }

    public WorkflowProcess getWorkflowProcess() {
        return workflowProcess;
    }

    /**
     * The process a SubFlow implementation runs, read by its id; null for any other
     * implementation or when that definition cannot be read.
     */
    public WorkflowProcess getSubWorkflowProcess() {
        // A null or non-SubFlow implementation fails instanceof and yields null.
        if (!(implementation instanceof SubFlow)) {
            return null;
        }
        // A UOSException from the repository becomes null here, so callers see the same result as
        // for a non-SubFlow activity.
        try {
            return ProcessDefinitionRepository.singleton().findProcessDefinitionById(((SubFlow) implementation).getId());
        } catch (UOSException e) {
            return null;
        }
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

    public String getNodeType() {
        return nodeType;
    }

    public String getPriority() {
        return priority;
    }

    /** The first Performer (a participant id), or null. */
    public String getPerformer() {
        // When both performer forms are present, the direct Performer is the one returned.
        return performers.isEmpty() ? null : (String) performers.get(0);
    }

    /** The participants named by the Performers of the activity of that id in this process. */
    public List getParticipantListByActivityID(String activityId) {
        List list = new ArrayList();
        // Looks the id up in the owning process, so it may name any activity there, not only this
        // one; an unknown id gives an empty list.
        Activity activity = workflowProcess.getActivityByID(activityId);
        if (activity != null) {
            for (Iterator it = activity.performers.iterator(); it.hasNext();) {
                // Performer ids the process cannot resolve are skipped, so the list can be shorter
                // than the performer count.
                Participant participant = workflowProcess.getParticipant((String) it.next());
                if (participant != null) {
                    list.add(participant);
                }
            }
        }
        return list;
    }

    /** The application of the process with that id, or null. */
    public Application getApplication(String id) {
        // Linear scan; the first application whose id equals the argument wins.
        for (Iterator it = workflowProcess.getApplications().iterator(); it.hasNext();) {
            Application application = (Application) it.next();
            if (application.getId().equals(id)) {
                return application;
            }
        }
        return null;
    }

    public Implementation getImplementation() {
        return implementation;
    }

    /**
     * Returns the live list, not a copy, as do the other list getters here.
     */
    public List getTools() {
        return tools;
    }

    /** The ActivitySetId of a BlockActivity, or null. */
    public Object getBlockActivity() {
        return blockActivity;
    }

    public JoinType getJoinType() {
        return joinType;
    }

    public List getTransitionRestrictions() {
        return transitionRestrictions;
    }

    public List getEfferentTransitions() {
        return efferentTransitions;
    }

    public List getAfferentTransitions() {
        return afferentTransitions;
    }

    /** The Start node of the process. */
    public boolean isStartActivity() {
        // equalsIgnoreCase makes "start" match too, and a null nodeType gives false.
        return "Start".equalsIgnoreCase(nodeType);
    }

    /** The Finish node of the process. */
    public boolean isExitActivity() {
        return "Finish".equalsIgnoreCase(nodeType);
    }

    public boolean isExStartActivity() {
        // Unlike isStartActivity, this compares the activity id with the process's ExStartOfWF
        // marker rather than reading NodeType.
        return id.equals(workflowProcess.getExStartOfWF());
    }

    public boolean isExEndActivity() {
        // True as soon as any ExEndOfWF entry's value equals this id, so a process can mark
        // several end activities.
        for (Iterator it = workflowProcess.getExEndOfWFs().getExEndOfWFs().iterator(); it.hasNext();) {
            if (id.equals(((ExEndOfWF) it.next()).getValue())) {
                return true;
            }
        }
        return false;
    }

    public boolean isExExEndActivity() {
        // Exact, case-sensitive id match against a single process marker, as in
        // isExCancelActivity.
        return id.equals(workflowProcess.getExExEndOfWF());
    }

    public boolean isExCancelActivity() {
        return id.equals(workflowProcess.getExCancelOfWF());
    }

    public String getExTacheId() {
        return exTacheId;
    }

    public String getExTacheCode() {
        return exTacheCode;
    }

    public String getExTacheName() {
        return exTacheName;
    }

    public String getExOperType() {
        return exOperType;
    }

    public String getExAtomFlowId() {
        return exAtomFlowId;
    }

    public int getExNodeIndex() {
        return exNodeIndex;
    }

    public int getExHeight() {
        return exHeight;
    }

    public int getExWidth() {
        return exWidth;
    }

    public int getExXOffset() {
        return exXOffset;
    }

    public int getExYOffset() {
        return exYOffset;
    }

    public boolean getExCollaborate() {
        return exCollaborate;
    }

    public boolean getExWithdraw() {
        return exWithdraw;
    }

    public boolean getExChange() {
        return exChange;
    }

    public boolean getExAutoConver() {
        return exAutoConver;
    }

    public boolean getExMessage() {
        return exMessage;
    }

    public boolean getExMessageOther() {
        return exMessageOther;
    }

    public boolean getExHaveNote() {
        return exHaveNote;
    }

    public boolean getExReAssign() {
        return exReAssign;
    }

    public boolean getExReAuthentic() {
        return exReAuthentic;
    }

    public boolean getExBack() {
        return exBack;
    }

    public boolean getExSaveMidResult() {
        return exSaveMidResult;
    }

    /** The ExExceptionConfigs extended attribute, or null when the activity has none. */
    public ExExceptionConfigs getExExcetpionConfigs() {
        return exExceptionConfigs;
    }

    public ExAssNextPerformers getExAssNextPerformers() {
        return exAssNextPerformers;
    }

    /**
     * The ExAssNextPerformers extended attribute: one ExAssNextPerformer child per performer.
     */
    public static class ExAssNextPerformers implements Serializable {

        /**
         * Entries keep the document order of the ExAssNextPerformer children, and the getter
         * returns this live collection.
         */
        private Collection exAssNextPerformers = new ArrayList();

        /**
         * Package-private, so only classes in this package build it; a null exAttr gives an empty
         * collection because children ignores a null parent.
         */
        ExAssNextPerformers(Element exAttr) {
            for (Iterator it = XPDLUtils.children(exAttr, "ExAssNextPerformer").iterator(); it.hasNext();) {
                exAssNextPerformers.add(new ExAssNextPerformer((Element) it.next()));
            }
        }

        public Collection getExAssNextPerformers() {
            return exAssNextPerformers;
        }
    }
}
