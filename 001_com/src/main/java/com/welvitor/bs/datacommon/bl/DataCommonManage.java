/*
 * Runs data-common queries, direct SQL updates and named service calls against the DAO from
 * ServiceDAOFactory, converting Param arrays to columns for the first two. A service call loads
 * its ServiceInfo and executes it. Only when execution returns true does it run each attached
 * child CallService recursively with the same DAO, rebinding the child to the parent's outputs
 * when they hold a single value set.
 */
package com.welvitor.bs.datacommon.bl;

import com.welvitor.bs.common.CommonHelper;
import com.welvitor.bs.common.DataSetFilter;
import com.welvitor.bs.common.Param;
import com.welvitor.bs.common.QueryResult;
import com.welvitor.bs.datacommon.common.CallService;
import com.welvitor.bs.datacommon.common.ServiceInfo;
import com.welvitor.bs.datacommon.dao.ServiceDAO;
import com.welvitor.bs.datacommon.dao.ServiceDAOFactory;

import org.apache.log4j.Logger;

/**
 * <p>Title: 数据查询，维护服务</p>
 *
 * <p>Description: 数据查询，维护服务</p>
 */
public class DataCommonManage {

    //初始化Logger
    private final static Logger _logger = Logger.getLogger(DataCommonManage.class);

    /**
     * 执行查询
     * @param serviceInfoCode
     * @param inputFields
     * @param dataFilter
     * @return
     * @throws Exception
     */
	public QueryResult queryService(String serviceInfoCode, Param[] inputFields, DataSetFilter dataFilter) throws Exception {

		return  ServiceDAOFactory.getDAO().queryDataByCode(serviceInfoCode,
				Param.toColumns(inputFields),dataFilter);

	}

	/**
	 * Executes the caller's SQL text as given, with the params as columns, and returns the DAO's
	 * int result.
	 */
	public int callUpdateService(String sql, Param[] inputFields) throws Exception {
		return ServiceDAOFactory.getDAO().executeUpdateTableFromSql(sql, Param.toColumns(inputFields));
	}

	/**
	 * Packs the code and params into a new CallService so that both overloads share runservice.
	 */
	public Param[] callService(String serviceInfoCode,Param[] inputfields) throws Exception{
		CallService cs = new CallService();
		cs.setServiceName(serviceInfoCode);
		cs.setParams(inputfields);
		return this.runservice(ServiceDAOFactory.getDAO(),cs);
	}
    
    public Param[] callService(CallService cs) throws Exception{
        return this.runservice(ServiceDAOFactory.getDAO(),cs);
    }
    
    /**
     * Returns the parent's output fields, or null when the request is null or execute returns
     * false; the outputs of child services are discarded.
     */
    private Param[] runservice(ServiceDAO dao,CallService requestservice) throws Exception {
        if(requestservice == null) {
            return null;
        }
        String servicecode = requestservice.getServiceName();
        Param[] inputFields = requestservice.getParams();
        CallService[] callservices = requestservice.getCallservices();
        _logger.info("查询【"+servicecode+"】信息");
        ServiceInfo service = ServiceInfo.findByPrimaryKey(dao,servicecode);
        _logger.info("调用【"+servicecode+"】服务");
        _logger.info("输入");
        Param.showparams(inputFields);
        boolean b = service.execute(dao,inputFields);
        
        Param[] outFields = null;
        String outputXml = null;
        if(b) {
            outFields = service.getOutFields();
            _logger.info("输出");
            Param.showparams(outFields);
            if(!CommonHelper.isEmpty(callservices)){
                for(int i=0;i<callservices.length;i++){
                    CallService subService = callservices[i];
                    //如果有子服务 
                    //如果父服务返回多个参数集合就不行
                    if(!CommonHelper.isEmpty(outFields)&&Param.getParamValueCount(outFields)==1){
                        //返回是 key，value的结构
                        subService = CallService.getNewCallService(subService,outFields);
                        // Children run one at a time in array order; a child that throws stops the
                        // remaining children and the parent's return.
                        runservice(dao,subService);
                    }else{
                       //否则按原样执行子服务
                       subService = callservices[i];
                       // When the parent has no output or more than one value set, the child keeps
                       // its own params.
                       runservice(dao,subService);
                    }
                }
            }
        }
        return outFields;
    }
}
