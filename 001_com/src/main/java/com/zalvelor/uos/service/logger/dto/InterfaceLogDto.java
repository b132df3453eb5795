/*
 * Holds one interface log record as a plain bean of six private fields layered on SystemLogDto.
 * Each setter stores its argument as given and each getter returns it, with no validation,
 * conversion or defaults, so any field never set reads as null.
 */
package com.zalvelor.uos.service.logger.dto;

import java.io.Serializable;

/**
  * \u63A5\u53E3\u65E5\u5FD7\u4FE1\u606F
  *
  */
public class InterfaceLogDto extends SystemLogDto implements Serializable
{
    /**
     * \u65E5\u5FD7ID
     */
    private Long logId;

    /**
     * \u6765\u6E90\u7CFB\u7EDF
     */
    private String outSystem;

    /**
     * \u63A5\u53E3\u6807\u8BC6
     */
    private String interfaceName;

    /**
     * \u65E5\u5FD7\u8BE6\u60C5
     */
    private String logDetail;

    /**
     * \u5546\u54C1\u53F7\u7801
     */
    private String accNumber;

    /**
     * \u8BA2\u5355\u7F16\u7801
     */
    private String orderCode;

    /**
     * \u7A7A\u6784\u9020\u65B9\u6CD5
     */
    public InterfaceLogDto(){}

    /**
     * \u83B7\u53D6\u65E5\u5FD7ID
     * @return \u65E5\u5FD7ID
     */
    public Long getLogId()
    {
        return logId;
    }

    /**
     * \u8BBE\u5B9A\u65E5\u5FD7ID
     * @param logId \u65E5\u5FD7ID
     */
    public void setLogId(Long logId)
    {
        // A null id is accepted and stored; nothing here assigns or checks ids.
        this.logId = logId;
    }

    /**
     * \u83B7\u53D6\u6765\u6E90\u7CFB\u7EDF
     * @return \u6765\u6E90\u7CFB\u7EDF
     */
    public String getOutSystem()
    {
        return outSystem;
    }

    /**
     * \u8BBE\u5B9A\u6765\u6E90\u7CFB\u7EDF
     * @param outSystem \u6765\u6E90\u7CFB\u7EDF
     */
    public void setOutSystem(String outSystem)
    {
        // Any string is kept, null included; the bean does not restrict which systems may appear.
        this.outSystem = outSystem;
    }

    /**
     *  \u83B7\u53D6\u63A5\u53E3\u6807\u8BC6
     * @return \u63A5\u53E3\u6807\u8BC6
     */
    public String getInterfaceName()
    {
        return interfaceName;
    }

    /**
     * \u8BBE\u5B9A\u63A5\u53E3\u6807\u8BC6
     * @param interfaceName \u63A5\u53E3\u6807\u8BC6
     */
    public void setInterfaceName(String interfaceName)
    {
        // The interface name is stored as given, with no lookup against known interfaces.
        this.interfaceName = interfaceName;
    }

    /**
     * \u83B7\u53D6\u65E5\u5FD7\u8BE6\u60C5
     * @return \u65E5\u5FD7\u8BE6\u60C5
     */
    public String getLogDetail()
    {
        return logDetail;
    }

    /**
     * \u8BBE\u5B9A\u65E5\u5FD7\u8BE6\u60C5
     * @param logDetail \u65E5\u5FD7\u8BE6\u60C5
     */
    public void setLogDetail(String logDetail)
    {
        // No length limit or trimming is applied to the detail text.
        this.logDetail = logDetail;
    }

    /**
     * \u83B7\u53D6\u5546\u54C1\u53F7\u7801
     * @return \u5546\u54C1\u53F7\u7801
     */
    public String getAccNumber()
    {
        return accNumber;
    }

    /**
     * \u8BBE\u5B9A\u5546\u54C1\u53F7\u7801
     * @param accNumber \u5546\u54C1\u53F7\u7801
     */
    public void setAccNumber(String accNumber)
    {
        // Stored verbatim; there is no format check on the number.
        this.accNumber = accNumber;
    }

    /**
     * \u83B7\u53D6\u8BA2\u5355\u7F16\u7801
     * @return \u8BA2\u5355\u7F16\u7801
     */
    public String getOrderCode()
    {
        return orderCode;
    }

    /**
     * \u8BBE\u5B9A\u8BA2\u5355\u7F16\u7801
     * @param orderCode \u8BA2\u5355\u7F16\u7801
     */
    public void setOrderCode(String orderCode)
    {
        // Accepts null and empty strings alike; callers that need an order code must check it
        // themselves.
        this.orderCode = orderCode;
    }
}
