/*
 * Informix variant that adds nothing to WorkItemDAOImpl and relies on its implicit no-arg
 * constructor.
 */
package com.zalvelor.uos.workflow.service.workitem.dao;

public class WorkItemDAOInformix extends WorkItemDAOImpl {

}
