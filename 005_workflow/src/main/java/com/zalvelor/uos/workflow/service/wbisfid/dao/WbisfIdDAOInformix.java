/*
 * Adds nothing of its own: inherits every query and constructor behaviour from WbisfIdDAOImpl.
 */
package com.zalvelor.uos.workflow.service.wbisfid.dao;

public class WbisfIdDAOInformix extends WbisfIdDAOImpl {
}
