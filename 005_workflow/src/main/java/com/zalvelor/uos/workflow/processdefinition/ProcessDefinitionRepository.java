package com.zalvelor.uos.workflow.processdefinition;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.util.xml.XMLDom4jUtils;
import com.zalvelor.uos.workflow.core.XPDLUtils;
import com.zalvelor.uos.workflow.core.workflow.WorkflowProcess;
import com.zalvelor.uos.workflow.processdefinition.dao.processdefinition.ProcessDefinitionDAOFactory;

import java.util.Hashtable;

import org.dom4j.Element;

/**
 * The process definitions by PACKAGEDEFINEID. A definition is read once from the XPDL stored in
 * UOS_PROCESSDEFINE.XPDL (a Package whose first WorkflowProcesses/WorkflowProcess is the
 * process) and then kept: a new version of a process is a new PACKAGEDEFINEID.
 */
public class ProcessDefinitionRepository {

    private static final ProcessDefinitionRepository repository = new ProcessDefinitionRepository();

    private Hashtable definitions = new Hashtable();

    private ProcessDefinitionRepository() {
    }

    public static ProcessDefinitionRepository singleton() {
        return repository;
    }

    /**
     * The process of that definition id, or null when no definition has that id.
     */
    public WorkflowProcess findProcessDefinitionById(String packageDefineId) throws UOSException {
        if (packageDefineId == null) {
            return null;
        }
        WorkflowProcess process = (WorkflowProcess) definitions.get(packageDefineId);
        if (process != null) {
            return process;
        }
        String xpdl;
        try {
            xpdl = ProcessDefinitionDAOFactory.getDAO().selectXpdlById(packageDefineId);
        } catch (Exception e) {
            throw new ProcessDefinitionException(new ProcessDefinitionError(ProcessDefinitionError.DEFINITION_READ_FAILED), e);
        }
        if (xpdl == null) {
            return null;
        }
        try {
            Element pkg = XMLDom4jUtils.fromXML(xpdl, "UTF-8").getRootElement();
            process = new WorkflowProcess(pkg, XPDLUtils.child(XPDLUtils.child(pkg, "WorkflowProcesses"), "WorkflowProcess"));
        } catch (Exception e) {
            throw new ProcessDefinitionException(new ProcessDefinitionError(ProcessDefinitionError.XPDL_INVALID), e);
        }
        definitions.put(packageDefineId, process);
        return process;
    }
}
