/*
 * Describes a service call as a name, a parameter array and an optional array of nested calls, so
 * calls can form a tree. Besides plain accessors, it converts raw lists into arrays.
 * getNewCallService derives a new call whose parameters are the originals overlaid with dynamic
 * values, each repeated to a common length.
 */
package com.welvitor.bs.datacommon.common;

import com.welvitor.bs.common.CommonHelper;
import com.welvitor.bs.common.Param;

import java.io.Serializable;
import java.util.ArrayList;

public class CallService implements Serializable {
    /**
     *服务名称
     */
    private String serviceName = null;
    /**
     *参数定义
     */
    private Param[] params = null;

    /**
     *调用服务
     */
    private CallService[] callservices = null;



    /**
     *构造函数
     */
    public CallService() {
        params = null;
    }

    /**
     * 获取属性serviceName
     * @return 属性serviceName的数据
     */
    public String getServiceName() {
        return serviceName;
    }

    /**
     *设置属性serviceName
     * @param _newVal 设置的新值
     */
    public void setServiceName(String _newVal) {
        serviceName = _newVal;
    }

    /**
     * 获取属性params
     * @return 属性params的数据
     */
    public Param[] getParams() {
        return params;
    }

    /**
     *设置属性params
     * @param _newVal 设置的新值
     */
    public void setParams(Param[] _newVal) {
        params = _newVal;
    }


    /**
     * 获取属性callservices
     * @return 属性callservices的数据
     */
    public CallService[] getCallservices() {
        return callservices;
    }

    /**
     *设置属性callservices
     * @param _newVal 设置的新值
     */
    public void setCallservices(CallService[] _newVal) {
        callservices = _newVal;
    }

    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    public int hashCode() {
        // Only serviceName feeds the hash, while equals keeps the identity comparison inherited
        // from Object.
        return 37 * serviceName.hashCode();
    }



    /**
     * 将列表转化成数组
     * @param _list 列表
     * @return 如果列表为空返回null，否则转换成数组返回
     */
    public static CallService[] toArray(ArrayList _list) {
        if (CommonHelper.isEmpty(_list)) {
            return null;
        }

        CallService[] array = new CallService[_list.size()];

        for (int i = 0; i < _list.size(); i++) {
            // Each element is cast, so a list holding anything other than CallService fails with
            // ClassCastException.
            array[i] = (CallService) _list.get(i);
        }

        return array;
    }
    
    public static CallService getNewCallService(CallService orgcs,
			Param[] dynaParams) {
		// When the original has no parameters, the same instance is returned rather than a new
		// one.
		if (CommonHelper.isEmpty(orgcs.getParams()))
			return orgcs;
		ArrayList paramlist = new ArrayList();
		Param[] orgparams = orgcs.getParams();
		// Every dynamic parameter is widened to this many values.
		int ParamValueCount = Param.getParamValueCount(orgparams);

		// Rebuild the original parameters into a working list so they can be looked up by name and
		// overridden.
		for (int i = 0; i < orgparams.length; i++) {
			Param orgParam = orgparams[i];
			Param.addParam(paramlist, orgParam.getParamName(), orgParam
					.getParamValues(), orgParam.getDataType());
		}
		for (int i = 0; i < dynaParams.length; i++) {
			Param dynaParam = dynaParams[i];
			Param orgParam = Param.findParam(paramlist, dynaParam
					.getParamName());
			// Each dynamic parameter gets a fresh array. A name already present has its values
			// replaced; a new name is appended with the dynamic parameter's data type.
			String[] values = new String[ParamValueCount];
			if (orgParam == null) {
				Param.addParam(paramlist, dynaParam.getParamName(), values,
						dynaParam.getDataType());
			} else {
				orgParam.setParamValues(values);
			}
			for (int j = 0; j < ParamValueCount; j++) {
				// Only the first dynamic value is used, repeated in every slot; e.g. a count of 3
				// and dynamic values ["A"] give ["A","A","A"].
				values[j] = dynaParams[i].getParamValues()[0];
			}
		}
		CallService result = new CallService();
		result.setServiceName(orgcs.getServiceName());
		// The nested call array is passed by reference, so the result and the original share it.
		result.setCallservices(orgcs.getCallservices());
		result.setParams(Param.toArray(paramlist));

		return result;
	}	
}
