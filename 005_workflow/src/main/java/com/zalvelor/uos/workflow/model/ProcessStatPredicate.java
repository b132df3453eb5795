package com.zalvelor.uos.workflow.model;

import java.util.Date;

/**
 * 流程实例统计查询用的参数对
 */

public class ProcessStatPredicate extends AbstractPredicate {

    /**
     * Every constructor only forwards to AbstractPredicate, and only verify checks the prefix
     * against the ProcessStatistic attributes. Keep serialVersionUID fixed so serialized
     * predicates can still be read.
     */
    static final long serialVersionUID = 4070395316409643928L;

    // ///////////////////////////constructor method///////////////////////////////////////
    /**
     * 构造函数
     * 
     * @param prefix
     *            属性前缀
     * @param predicate
     *            操作符
     * @param value
     *            值
     */
    public ProcessStatPredicate(String prefix, String predicate, String value) {
        // The String-operator forms (this one and the next five) take a single value. An unknown
        // prefix is accepted here and only turns up when verify is called.
        super(prefix, predicate, value);

    }

    /**
     * 构造函数
     * 
     * @param prefix
     *            属性前缀
     * @param predicate
     *            操作符
     * @param value
     *            值
     */
    public ProcessStatPredicate(String prefix, String predicate, int value) {
        super(prefix, predicate, value);

    }

    /**
     * 构造函数
     * 
     * @param prefix
     *            属性前缀
     * @param predicate
     *            操作符
     * @param value
     *            值
     */
    public ProcessStatPredicate(String prefix, String predicate, long value) {
        super(prefix, predicate, value);

    }

    /**
     * 构造函数
     * 
     * @param prefix
     *            属性前缀
     * @param predicate
     *            操作符
     * @param value
     *            值
     */
    public ProcessStatPredicate(String prefix, String predicate, float value) {
        super(prefix, predicate, value);

    }

    /**
     * 构造函数
     * 
     * @param prefix
     *            属性前缀
     * @param predicate
     *            操作符
     * @param value
     *            值
     */
    public ProcessStatPredicate(String prefix, String predicate, double value) {
        super(prefix, predicate, value);

    }

    /**
     * 构造函数
     * 
     * @param prefix
     *            属性前缀
     * @param predicate
     *            操作符
     * @param value
     *            值
     */
    public ProcessStatPredicate(String prefix, String predicate, Date value) {
        super(prefix, predicate, value);

    }

    /**
     * 构造函数
     * 
     * @param prefix
     *            属性前缀
     * @param predicate
     *            操作符
     * @param lower
     *            低值
     * @param upper
     *            高值
     */
    public ProcessStatPredicate(String prefix, boolean predicate, String lower, String upper) {
        // The range forms take lower and upper as given. Nothing here checks that lower is not
        // above upper.
        super(prefix, predicate, lower, upper);

    }

    /**
     * 构造函数
     * 
     * @param prefix
     *            属性前缀
     * @param predicate
     *            操作符
     * @param lower
     *            低值
     * @param upper
     *            高值
     */
    public ProcessStatPredicate(String prefix, boolean predicate, int lower, int upper) {
        super(prefix, predicate, lower, upper);

    }

    /**
     * 构造函数
     * 
     * @param prefix
     *            属性前缀
     * @param predicate
     *            操作符
     * @param lower
     *            低值
     * @param upper
     *            高值
     */
    public ProcessStatPredicate(String prefix, boolean predicate, long lower, long upper) {
        super(prefix, predicate, lower, upper);

    }

    /**
     * 构造函数
     * 
     * @param prefix
     *            属性前缀
     * @param predicate
     *            操作符
     * @param lower
     *            低值
     * @param upper
     *            高值
     */
    public ProcessStatPredicate(String prefix, boolean predicate, double lower, double upper) {
        super(prefix, predicate, lower, upper);

    }

    /**
     * 构造函数
     * 
     * @param prefix
     *            属性前缀
     * @param predicate
     *            操作符
     * @param lower
     *            低值
     * @param upper
     *            高值
     */
    public ProcessStatPredicate(String prefix, boolean predicate, float lower, float upper) {
        super(prefix, predicate, lower, upper);

    }

    /**
     * 构造函数
     * 
     * @param prefix
     *            属性前缀
     * @param predicate
     *            操作符
     * @param lower
     *            低值
     * @param upper
     *            高值
     */
    public ProcessStatPredicate(String prefix, boolean predicate, Date lower, Date upper) {
        super(prefix, predicate, lower, upper);
    }

    /**
     * 构造函数
     * 
     * @param prefix
     *            属性前缀
     * @param predicate
     *            操作符
     */
    public ProcessStatPredicate(String prefix, boolean predicate) {
        super(prefix, predicate);
    }

    /**
     * 构造函数
     * 
     * @param prefix
     *            属性前缀
     * @param predicate
     *            操作符
     * @param value
     *            值
     */
    public ProcessStatPredicate(String prefix, boolean predicate, String value) {
        super(prefix, predicate, value);
    }

    /**
     * 构造函数
     * 
     * @param prefix
     *            属性前缀
     * @param predicate
     *            操作符
     * @param value
     *            值
     */
    public ProcessStatPredicate(String prefix, boolean predicate, String[] value) {
        // The array forms (this one and the following four) pass the array on without checking it
        // for null or empty.
        super(prefix, predicate, value);
    }

    /**
     * 构造函数
     * 
     * @param prefix
     *            属性前缀
     * @param predicate
     *            操作符
     * @param value
     *            值
     */
    public ProcessStatPredicate(String prefix, boolean predicate, int[] value) {
        super(prefix, predicate, value);
    }

    /**
     * 构造函数
     * 
     * @param prefix
     *            属性前缀
     * @param predicate
     *            操作符
     * @param value
     *            值
     */
    public ProcessStatPredicate(String prefix, boolean predicate, long[] value) {
        super(prefix, predicate, value);
    }

    /**
     * 构造函数
     * 
     * @param prefix
     *            属性前缀
     * @param predicate
     *            操作符
     * @param value
     *            值
     */
    public ProcessStatPredicate(String prefix, boolean predicate, double[] value) {
        super(prefix, predicate, value);
    }

    /**
     * 构造函数
     * 
     * @param prefix
     *            属性前缀
     * @param predicate
     *            操作符
     * @param value
     *            值
     */
    public ProcessStatPredicate(String prefix, boolean predicate, float[] value) {
        super(prefix, predicate, value);
    }

    /**
     * 构造函数
     * 
     * @param prefix
     *            属性前缀
     * @param predicate
     *            操作符
     * @param value
     *            值
     */
    public ProcessStatPredicate(String prefix, boolean predicate, Date[] value) {
        super(prefix, predicate, value);
    }

    /*
     * 验证是否正确
     */
    public boolean verify() {
        // The prefix must equal one of the ProcessStatistic tags in full, ignoring case. For
        // example, "AVGTIME_" passes, but "avgTime" fails because the trailing underscore is part
        // of the tag.
        for (int index = 0; index < ProcessStatistic.ATTRIBUTES.length; index++) {
            if (ProcessStatistic.ATTRIBUTES[index]
                    .equalsIgnoreCase(prefix)) {
                return true;
            }
        }
        // This is also reached for a null prefix, because equalsIgnoreCase(null) returns false.
        // The loop repeats ProcessStatistic.containAttribute, so both follow the same tag list.
        return false;
    }

}
