/*
 * Informix variant that inherits all behaviour and has only the implicit no-arg constructor.
 */
package com.zalvelor.uos.workflow.service.clsserver.dao;

public class CLSServerDAOInformix extends CLSServerDAOImpl {

}
