/*
 * Runs the inherited ErrorDAOImpl statements unchanged, with only the implicit no-arg constructor.
 */
package com.zalvelor.uos.workflow.service.error.dao;

public class ErrorDAOInformix extends ErrorDAOImpl
{
}
