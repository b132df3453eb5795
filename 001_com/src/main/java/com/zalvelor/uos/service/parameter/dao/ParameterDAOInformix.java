/*
 * Runs every query of ParameterDAOImpl unchanged, overriding nothing.
 */
package com.zalvelor.uos.service.parameter.dao;

public class ParameterDAOInformix extends ParameterDAOImpl
{
}
