/*
 * Keeps one shared cache of system parameters in a synchronized map keyed by name. A miss in
 * getParameter reloads all rows through the DAO. A name still missing is stored as a placeholder
 * whose value is a marker string. The other methods read or change only the cache, and the three
 * readers hide placeholders.
 */
package com.zalvelor.uos.service.parameter;

import com.zalvelor.uos.model.ParameterDTO;
import com.zalvelor.uos.service.parameter.dao.ParameterDAOFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.log4j.Logger;

public class ParameterRepository {
	
	private static final Logger _logger = Logger.getLogger(ParameterRepository.class);
	//设置唯一标志
	private final static ParameterRepository instance = new ParameterRepository();
	
	private Map parameterMap = Collections.synchronizedMap(new HashMap());
	
	private ParameterRepository(){
		_logger.debug("ParameterRepository初始化......");
	}
	
	public static ParameterRepository getInstance(){
		return instance;
	}
	
	public ParameterDTO getParameter(String name){
		_logger.debug("查找系统参数:"+name);
		ParameterDTO dto = (ParameterDTO)parameterMap.get(name);
		if(dto == null){
			// On a miss, every stored row is put into the cache, replacing cached entries of the
			// same name, including values from setParameter.
			Collection parameters = ParameterDAOFactory.getDAO().findParameters();
			Iterator iter = parameters.iterator();
			while(iter.hasNext()){
				ParameterDTO tmpDto = (ParameterDTO)iter.next();
				parameterMap.put(tmpDto.getName(),tmpDto);
			}
			dto = (ParameterDTO)parameterMap.get(name);
			if(dto==null){
				// Example: asking for an unknown name stores a marker DTO under it and returns
				// null; the next call finds the marker below and returns null without a query.
				dto = new ParameterDTO();
				dto.setName(name);
				dto.setValue("$no@set#value*");
				
				//在最后一个时间也不存在该系统参数
				parameterMap.put(name, dto);
				dto = null;
			}
			
		}
		else{
			if("$no@set#value*".equals(dto.getValue())){
				//该系统参数不存在
				dto = null;
			}
			else{
				//已找到该系统参数并直接返回
			}
		}
		return dto;
	}
	
	/**
	 * Reads the cache only, so a name not yet loaded returns null.
	 */
	public ParameterDTO findParameter(String name){
		ParameterDTO dto = (ParameterDTO)parameterMap.get(name);
		
		if(dto!=null)
			if("$no@set#value*".equals(dto.getValue())){
				//该系统参数不存在
				dto = null;
			}
					
		return dto;
	}
	
	public void setParameter(ParameterDTO dto){
		parameterMap.put(dto.getName(),dto);
	}
	
	public void removeParameter(String name){
		if(parameterMap.get(name)!=null)
		    parameterMap.remove(name);		
	}
	
	public Collection getParameters(){
		Collection result = new ArrayList(parameterMap.values());
		Iterator iter = result.iterator();
		while(iter.hasNext()){
			ParameterDTO dto = (ParameterDTO)iter.next();
			if("$no@set#value*".equals(dto.getValue()))
				iter.remove();
		}
		return result;
	}
}
