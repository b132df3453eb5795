/*
 * Declares storage operations for system parameters (read, create, update, delete and
 * name-filtered lists), plus two lookups of server URLs; ParameterDAOFactory supplies the
 * implementation.
 */
package com.zalvelor.uos.service.parameter.dao;

import com.zalvelor.uos.UOSException;
import com.zalvelor.uos.model.ParameterDTO;

import java.util.Collection;

public interface ParameterDAO{
	public void createParameter(ParameterDTO dto) throws UOSException;
	public void updateParameter(ParameterDTO dto) throws UOSException;
	public void deleteParameter(String name) throws UOSException;
	public ParameterDTO findParameter(String name) throws UOSException;
	public Collection findParameters();
	public Collection findCLSServerUrls() throws UOSException;
	public Collection findParameters(String name);
	public Collection findCLSServerHttpUrls() throws UOSException;
}
