/*
 * Holds one SQL row condition and renders it as a SQL fragment: a column prefix, an integer
 * condition type, a DataType tag and one or two values. Each protected constructor overload fixes
 * the type and the boxed value form for one family: single comparisons, BETWEEN ranges, IS NULL,
 * LIKE, or IN lists over object or primitive arrays. getExpression switches on the type and, for
 * valued conditions, on dataType.getType(). It casts basicValue and extendValue back to their
 * stored classes and passes them through PredicateUtils.populate. The two static getBasicType
 * methods translate between the six comparison codes and their operator strings.
 */
package com.zalvelor.uos.workflow.model;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.Date;

/**
 * SQL行的条件类，基本类型包括小于、小于等于、等于、不等于、大于、大于等于、之间、不在之间、IN、NOT
 * IN、LIKE、NOT LIKE、IS NULL、IS NOT NULL，它是所有类型条件的抽象虚基类
 * 
 * @see Predicate
 * @see BetweenPredicate
 * @see ListPredicate
 * @see NullPredicate
 * @see SQLExpression
 */
public abstract class AbstractPredicate implements Serializable
{
    /**
     * Fixed serialization identifier; changing it makes previously serialized conditions fail to
     * deserialize with InvalidClassException.
     */
    static final long serialVersionUID = 348637039969568446L;

    /**
     * 常量，表示条件的类型，小于
     */
    public static final int LT_TYPE = 1;

    /**
     * 常量，表示条件的类型，小于等于
     */
    public static final int LE_TYPE = 2;

    /**
     * 常量，表示条件的类型，等于
     */
    public static final int EQ_TYPE = 3;

    /**
     * 常量，表示条件的类型，不等于
     */
    public static final int NE_TYPE = 4;

    /**
     * 常量，表示条件的类型，大于等于
     */
    public static final int GE_TYPE = 5;

    /**
     * 常量，表示条件的类型，大于
     */
    public static final int GT_TYPE = 6;

    /**
     * 常量，表示条件的类型，之间
     */
    public static final int BETWEEN_TYPE = 7;

    /**
     * 常量，表示条件的类型，不在之间
     */
    public static final int NOTBETWEEN_TYPE = 8;

    /**
     * 常量，表示条件的类型，IN
     */
    public static final int IN_TYPE = 9;

    /**
     * 常量，表示条件的类型，NOT IN
     */
    public static final int NOTIN_TYPE = 10;

    /**
     * 常量，表示条件的类型，LIKE
     */
    public static final int LIKE_TYPE = 11;

    /**
     * 常量，表示条件的类型，NOT LIKE
     */
    public static final int NOTLIKE_TYPE = 12;

    /**
     * 常量，表示条件的类型，IS NULL
     */
    public static final int NULL_TYPE = 13;

    /**
     * 常量，表示条件的类型，IS NOT NULL
     */
    public static final int NOTNULL_TYPE = 14;

    /**
     * 小于，基本类型
     */
    public static final String LT_STR = "<";

    /**
     * 小于等于，基本类型
     */
    public static final String LE_STR = "<=";

    /**
     * 等于，基本类型
     */
    public static final String EQ_STR = "=";

    /**
     * 不等于，基本类型
     */
    public static final String NE_STR = "<>";

    /**
     * 大于等于，基本类型
     */
    public static final String GE_STR = ">=";

    /**
     * 大于，基本类型
     */
    public static final String GT_STR = ">";

    /**
     * getExpression concatenates these fragments directly, and each carries its own leading and
     * trailing space, so adjacent fragments produce doubled blanks such as ' NOT  IN '.
     */
    protected static final String SPACE_STR = " ";

    /**
     * Written by getExpression for NOTBETWEEN, NOTIN and NOTLIKE before it falls through to the
     * positive case, and placed between IS and NULL for NOTNULL.
     */
    protected static final String NOT_STR = " NOT ";

    protected static final String BETWEEN_STR = " BETWEEN ";

    protected static final String AND_STR = " AND ";

    protected static final String IN_STR = " IN ";

    protected static final String LIKE_STR = " LIKE ";

    protected static final String IS_STR = " IS ";

    /**
     * Follows IS_STR, giving ' IS  NULL ' with the trailing space kept.
     */
    protected static final String NULL_STR = " NULL ";

    /**
     * 条件的前缀部分
     */
    protected String prefix = null;

    /**
     * 条件的类型，可以使用六个基本类型常量和四个扩展类型LIKE_TYPE、NOTLIKE_TYPE、 NULL_TYPE和NOTNULL_TYPE来表示
     */
    protected int type = EQ_TYPE;

    /**
     * 条件的数据类型
     */
    protected DataType dataType = DataType.STRING;

    /**
     * 条件的基本值
     */
    protected Object basicValue = null;

    /**
     * 条件的扩展值，仅用于表示BETWEEN范围，其它情况均为空
     */
    protected Object extendValue = null;

    /**
     * 记录谓词辅助词和值的逻辑关系的对象，默认情况下为NULL_LOGIC
     */
    protected AbstractSQLLogic sqlLogic = BasicSQLLogic.NULL_LOGIC;

    /**
     * 创建条件的构造方法，对应字符串类型的值
     * 
     * @param prefix 条件的前缀部分
     * @param type 条件的类型
     * @param basicValue 条件的基本值
     */
    protected AbstractPredicate(String prefix, int type, String basicValue)
    {
        // The String is stored as given and the type code is not checked; getExpression renders a
        // single value only for the six comparison codes LT_TYPE through GT_TYPE.
        this.prefix = prefix;
        this.type = type;
        this.basicValue = basicValue;
        this.dataType = DataType.STRING;
    }

    /**
     * 创建条件的构造方法，对应整型类型的值
     * 
     * @param prefix 条件的前缀部分
     * @param type 条件的类型
     * @param basicValue 条件的基本值
     */
    protected AbstractPredicate(String prefix, int type, int basicValue)
    {
        this.prefix = prefix;
        this.type = type;
        // Boxed so that getExpression can cast basicValue back to Integer in its integer case; the
        // dataType assigned next selects that case.
        this.basicValue = new Integer(basicValue);
        this.dataType = DataType.INTEGER;
    }

    /**
     * 创建条件的构造方法，对应长整型类型的值
     * 
     * @param prefix 条件的前缀部分
     * @param type 条件的类型
     * @param basicValue 条件的基本值
     */
    protected AbstractPredicate(String prefix, int type, long basicValue)
    {
        this.prefix = prefix;
        this.type = type;
        this.basicValue = new Long(basicValue);
        this.dataType = DataType.LONG;
    }

    /**
     * 创建条件的构造方法，对应双精度类型的值
     * 
     * @param prefix 条件的前缀部分
     * @param type 条件的类型
     * @param basicValue 条件的基本值
     */
    protected AbstractPredicate(String prefix, int type, double basicValue)
    {
        this.prefix = prefix;
        this.type = type;
        this.basicValue = new Double(basicValue);
        this.dataType = DataType.DOUBLE;
    }

    /**
     * 创建条件的构造方法，对应单精度类型的值
     * 
     * @param prefix 条件的前缀部分
     * @param type 条件的类型
     * @param basicValue 条件的基本值
     */
    protected AbstractPredicate(String prefix, int type, float basicValue)
    {
        this.prefix = prefix;
        this.type = type;
        // Float and Double are boxed separately and tagged FLOAT or DOUBLE; getExpression casts to
        // exactly that wrapper, so the value class and the tag must stay paired.
        this.basicValue = new Float(basicValue);
        this.dataType = DataType.FLOAT;
    }

    /**
     * 创建条件的构造方法，对应日期类型的值
     * 
     * @param prefix 条件的前缀部分
     * @param type 条件的类型
     * @param basicValue 条件的基本值
     */
    protected AbstractPredicate(String prefix, int type, java.util.Date basicValue)
    {
        this.prefix = prefix;
        this.type = type;
        // The Date is kept by reference, so changes the caller makes to it after construction
        // appear in later getExpression output.
        this.basicValue = basicValue;
        this.dataType = DataType.DATETIME;
    }

    /**
     * 创建条件的构造方法，对应字符串类型的值
     * 
     * @param prefix 条件的前缀部分
     * @param operator 条件的运算符
     * @param basicValue 条件的基本值
     */
    protected AbstractPredicate(String prefix, String operator, String basicValue)
    {
        this.prefix = prefix;
        // The operator text is translated through getBasicType(String): '<=' gives LE_TYPE (2). An
        // unrecognised string such as '==' or ' = ' gives -1, which matches no case in
        // getExpression, so the expression is just the space and prefix. A null operator throws
        // NullPointerException.
        this.type = getBasicType(operator);
        this.basicValue = basicValue;
        this.dataType = DataType.STRING;
    }

    /**
     * 创建条件的构造方法，对应整型类型的值
     * 
     * @param prefix 条件的前缀部分
     * @param operator 条件的运算符
     * @param basicValue 条件的基本值
     */
    protected AbstractPredicate(String prefix, String operator, int basicValue)
    {
        this.prefix = prefix;
        this.type = getBasicType(operator);
        this.basicValue = new Integer(basicValue);
        this.dataType = DataType.INTEGER;
    }

    /**
     * 创建条件的构造方法，对应长整型类型的值
     * 
     * @param prefix 条件的前缀部分
     * @param operator 条件的运算符
     * @param basicValue 条件的基本值
     */
    protected AbstractPredicate(String prefix, String operator, long basicValue)
    {
        this.prefix = prefix;
        this.type = getBasicType(operator);
        this.basicValue = new Long(basicValue);
        this.dataType = DataType.LONG;
    }

    /**
     * 创建条件的构造方法，对应双精度类型的值
     * 
     * @param prefix 条件的前缀部分
     * @param operator 条件的运算符
     * @param basicValue 条件的基本值
     */
    protected AbstractPredicate(String prefix, String operator, double basicValue)
    {
        this.prefix = prefix;
        this.type = getBasicType(operator);
        this.basicValue = new Double(basicValue);
        this.dataType = DataType.DOUBLE;
    }

    /**
     * 创建条件的构造方法，对应单精度类型的值
     * 
     * @param prefix 条件的前缀部分
     * @param operator 条件的运算符
     * @param basicValue 条件的基本值
     */
    protected AbstractPredicate(String prefix, String operator, float basicValue)
    {
        this.prefix = prefix;
        this.type = getBasicType(operator);
        this.basicValue = new Float(basicValue);
        this.dataType = DataType.FLOAT;
    }

    /**
     * 创建条件的构造方法，对应日期类型的值
     * 
     * @param prefix 条件的前缀部分
     * @param operator 条件的运算符
     * @param basicValue 条件的基本值
     */
    protected AbstractPredicate(String prefix, String operator, java.util.Date basicValue)
    {
        this.prefix = prefix;
        this.type = getBasicType(operator);
        this.basicValue = basicValue;
        this.dataType = DataType.DATETIME;
    }

    /**
     * 创建条件的构造方法，BETWEEN字符串值条件
     * 
     * @param prefix 条件的前缀部分
     * @param not 是否之间取反
     * @param basicValue 条件的基本值
     * @param extendValue 条件的扩展值
     */
    protected AbstractPredicate(String prefix, boolean not, String basicValue, String extendValue)
    {
        this.prefix = prefix;

        // not selects NOTBETWEEN_TYPE; getExpression then writes NOT before BETWEEN by falling
        // through into the BETWEEN case.
        if (not)
        {
            this.type = NOTBETWEEN_TYPE;
        }
        else
        {
            this.type = BETWEEN_TYPE;
        }

        // basicValue is written before AND and extendValue after it; they are not reordered, so
        // passing 5 then 1 renders BETWEEN 5 AND 1.
        this.basicValue = basicValue;
        this.extendValue = extendValue;
        this.dataType = DataType.STRING;
    }

    /**
     * 创建条件的构造方法，BETWEEN整型数值条件
     * 
     * @param prefix 条件的前缀部分
     * @param not 是否之间取反
     * @param basicValue 条件的基本值
     * @param extendValue 条件的扩展值
     */
    protected AbstractPredicate(String prefix, boolean not, int basicValue, int extendValue)
    {
        this.prefix = prefix;

        if (not)
        {
            this.type = NOTBETWEEN_TYPE;
        }
        else
        {
            this.type = BETWEEN_TYPE;
        }

        // Both bounds are boxed to Integer because getExpression casts and unboxes both; the
        // primitive parameters guarantee neither is null.
        this.basicValue = new Integer(basicValue);
        this.extendValue = new Integer(extendValue);
        this.dataType = DataType.INTEGER;
    }

    /**
     * 创建条件的构造方法，BETWEEN长整型数值条件
     * 
     * @param prefix 条件的前缀部分
     * @param not 是否之间取反
     * @param basicValue 条件的基本值
     * @param extendValue 条件的扩展值
     */
    protected AbstractPredicate(String prefix, boolean not, long basicValue, long extendValue)
    {
        this.prefix = prefix;

        if (not)
        {
            this.type = NOTBETWEEN_TYPE;
        }
        else
        {
            this.type = BETWEEN_TYPE;
        }

        this.basicValue = new Long(basicValue);
        this.extendValue = new Long(extendValue);
        this.dataType = DataType.LONG;
    }

    /**
     * 创建条件的构造方法，BETWEEN双精度数值条件
     * 
     * @param prefix 条件的前缀部分
     * @param not 是否之间取反
     * @param basicValue 条件的基本值
     * @param extendValue 条件的扩展值
     */
    protected AbstractPredicate(String prefix, boolean not, double basicValue, double extendValue)
    {
        this.prefix = prefix;

        if (not)
        {
            this.type = NOTBETWEEN_TYPE;
        }
        else
        {
            this.type = BETWEEN_TYPE;
        }

        this.basicValue = new Double(basicValue);
        this.extendValue = new Double(extendValue);
        this.dataType = DataType.DOUBLE;
    }

    /**
     * 创建条件的构造方法，BETWEEN单精度数值条件
     * 
     * @param prefix 条件的前缀部分
     * @param not 是否之间取反
     * @param basicValue 条件的基本值
     * @param extendValue 条件的扩展值
     */
    protected AbstractPredicate(String prefix, boolean not, float basicValue, float extendValue)
    {
        this.prefix = prefix;

        if (not)
        {
            this.type = NOTBETWEEN_TYPE;
        }
        else
        {
            this.type = BETWEEN_TYPE;
        }

        this.basicValue = new Float(basicValue);
        this.extendValue = new Float(extendValue);
        this.dataType = DataType.FLOAT;
    }

    /**
     * 创建条件的构造方法，BETWEEN日期条件
     * 
     * @param prefix 条件的前缀部分
     * @param not 是否之间取反
     * @param basicValue 条件的基本值
     * @param extendValue 条件的扩展值
     */
    protected AbstractPredicate(String prefix, boolean not, java.util.Date basicValue, java.util.Date extendValue)
    {
        this.prefix = prefix;

        if (not)
        {
            this.type = NOTBETWEEN_TYPE;
        }
        else
        {
            this.type = BETWEEN_TYPE;
        }

        // Both Dates are stored by reference as given, and a null bound reaches
        // PredicateUtils.populate unchanged.
        this.basicValue = basicValue;
        this.extendValue = extendValue;
        this.dataType = DataType.DATETIME;
    }

    /**
     * 创建条件的构造方法，IS NULL的条件，它没有值部分
     * 
     * @param prefix 条件的前缀部分
     * @param not 是否NULL取反
     */
    protected AbstractPredicate(String prefix, boolean not)
    {
        this.prefix = prefix;

        if (not)
        {
            this.type = NOTNULL_TYPE;
        }
        else
        {
            this.type = NULL_TYPE;
        }

        // No value is stored, so basicValue and extendValue stay null; the REFERENCE tag is never
        // consulted, because the NULL cases in getExpression ignore dataType.
        this.dataType = DataType.REFERENCE;
    }

    /**
     * 创建条件的构造方法，LIKE的条件，它的值部分是固定的字符串值
     * 
     * @param prefix 条件的前缀部分
     * @param not 是否LIKE取反
     * @param basicValue 条件的基本值
     */
    protected AbstractPredicate(String prefix, boolean not, String basicValue)
    {
        // This overload differs from the (String, String, String) operator overload only by its
        // boolean second argument. The pattern goes to populate unchanged, so any wildcards must
        // already be in basicValue.
        this.prefix = prefix;

        if (not)
        {
            this.type = NOTLIKE_TYPE;
        }
        else
        {
            this.type = LIKE_TYPE;
        }

        this.basicValue = basicValue;
        this.dataType = DataType.STRING;
    }

    /**
     * 创建条件的构造方法，IN的条件，它的值部分是固定的一组字符串值
     * 
     * @param prefix 条件的前缀部分
     * @param not 是否IN取反
     * @param basicValue 条件的基本值
     */
    protected AbstractPredicate(String prefix, boolean not, String[] basicValue)
    {
        this.prefix = prefix;

        if (not)
        {
            this.type = NOTIN_TYPE;
        }
        else
        {
            this.type = IN_TYPE;
        }

        // The String array is kept by reference, not copied, so elements changed later show up in
        // the IN list.
        this.basicValue = basicValue;
        this.dataType = DataType.STRING;
    }

    /**
     * 创建条件的构造方法，IN的条件，它的值部分是固定的一组整型数值
     * 
     * @param prefix 条件的前缀部分
     * @param not 是否IN取反
     * @param basicValue 条件的基本值
     */
    protected AbstractPredicate(String prefix, boolean not, int[] basicValue)
    {
        this.prefix = prefix;

        if (not)
        {
            this.type = NOTIN_TYPE;
        }
        else
        {
            this.type = IN_TYPE;
        }

        // The primitive int[] is stored as is; getExpression boxes each element through
        // java.lang.reflect.Array before casting it to Integer.
        this.basicValue = basicValue;
        this.dataType = DataType.INTEGER;
    }

    /**
     * 创建条件的构造方法，IN的条件，它的值部分是固定的一组长整型数值
     * 
     * @param prefix 条件的前缀部分
     * @param not 是否IN取反
     * @param basicValue 条件的基本值
     */
    protected AbstractPredicate(String prefix, boolean not, long[] basicValue)
    {
        this.prefix = prefix;

        if (not)
        {
            this.type = NOTIN_TYPE;
        }
        else
        {
            this.type = IN_TYPE;
        }

        this.basicValue = basicValue;
        this.dataType = DataType.LONG;
    }

    /**
     * 创建条件的构造方法，IN的条件，它的值部分是固定的一组双精度数值
     * 
     * @param prefix 条件的前缀部分
     * @param not 是否IN取反
     * @param basicValue 条件的基本值
     */
    protected AbstractPredicate(String prefix, boolean not, double[] basicValue)
    {
        this.prefix = prefix;

        if (not)
        {
            this.type = NOTIN_TYPE;
        }
        else
        {
            this.type = IN_TYPE;
        }

        this.basicValue = basicValue;
        this.dataType = DataType.DOUBLE;
    }

    /**
     * 创建条件的构造方法，IN的条件，它的值部分是固定的一组单精度数值
     * 
     * @param prefix 条件的前缀部分
     * @param not 是否IN取反
     * @param basicValue 条件的基本值
     */
    protected AbstractPredicate(String prefix, boolean not, float[] basicValue)
    {
        this.prefix = prefix;

        if (not)
        {
            this.type = NOTIN_TYPE;
        }
        else
        {
            this.type = IN_TYPE;
        }

        this.basicValue = basicValue;
        this.dataType = DataType.FLOAT;
    }

    /**
     * 创建条件的构造方法，IN的条件，它的值部分是固定的一组日期
     * 
     * @param prefix 条件的前缀部分
     * @param not 是否IN取反
     * @param basicValue 条件的基本值
     */
    protected AbstractPredicate(String prefix, boolean not, java.util.Date[] basicValue)
    {
        this.prefix = prefix;

        if (not)
        {
            this.type = NOTIN_TYPE;
        }
        else
        {
            this.type = IN_TYPE;
        }

        this.basicValue = basicValue;
        this.dataType = DataType.DATETIME;
    }

    /**
     * 获取条件的表达式，即在SQL语句中对应的部分.
     * 
     * @return 返回条件的SQL字符串
     */
    public String getExpression()
    {
        // Every expression starts with one space and then the prefix; StringBuffer appends a null
        // prefix as the text null.
        StringBuffer buffer = new StringBuffer(SPACE_STR);
        buffer.append(prefix);

        // An unknown type code, including -1 from an unrecognised operator, matches no case and
        // leaves only the space and prefix.
        switch (type)
        {
        case LT_TYPE:
        case LE_TYPE:
        case EQ_TYPE:
        case NE_TYPE:
        case GE_TYPE:
        case GT_TYPE: {
            // The operator is appended with no spaces around it. For example, prefix 'AGE' with
            // GT_TYPE and int 18 gives ' AGE>' followed by the text populate(18) returns, so the
            // spacing between operator and value depends on populate.
            buffer.append(getBasicType(type));

            // The case codes must match what DataType.getType() returns for the tag set in the
            // constructor, because each case casts basicValue to one wrapper class; a code with no
            // case appends no value.
            switch (dataType.getType())
            {
            case 0: // 字符串
                buffer.append(PredicateUtils.populate((String) basicValue));

                break;

            case 2: // 整型
                buffer.append(PredicateUtils.populate(((Integer) basicValue).intValue()));

                break;

            case 15: // 长整型
                buffer.append(PredicateUtils.populate(((Long) basicValue).longValue()));

                break;

            case 1: // 单精度
                buffer.append(PredicateUtils.populate(((Float) basicValue).floatValue()));

                break;

            case 16: // 双精度
                buffer.append(PredicateUtils.populate(((Double) basicValue).doubleValue()));

                break;

            case 4: // 日期
                buffer.append(PredicateUtils.populate((Date) basicValue));

                break;
            }
        }

            // This break leaves the outer switch; the breaks above only leave the inner data-type
            // switch.
            break;

        // Falls through with no break: NOTBETWEEN appends ' NOT ' and continues into the BETWEEN
        // rendering. For example, prefix 'AGE' with 1 and 5 gives ' AGE NOT  BETWEEN ' +
        // populate(1) + ' AND ' + populate(5).
        case NOTBETWEEN_TYPE:
            buffer.append(NOT_STR);
        case BETWEEN_TYPE:

            switch (dataType.getType())
            {
            case 0: // 字符串
                // BETWEEN_STR is appended inside each data-type case, so for a data type with no
                // case the output ends after the prefix, or after ' NOT '.
                buffer.append(BETWEEN_STR);
                buffer.append(PredicateUtils.populate((String) basicValue));
                buffer.append(AND_STR);
                buffer.append(PredicateUtils.populate((String) extendValue));

                break;

            case 2: // 整型
                buffer.append(BETWEEN_STR);
                buffer.append(PredicateUtils.populate(((Integer) basicValue).intValue()));
                buffer.append(AND_STR);
                buffer.append(PredicateUtils.populate(((Integer) extendValue).intValue()));

                break;

            case 15: // 长整型
                buffer.append(BETWEEN_STR);
                buffer.append(PredicateUtils.populate(((Long) basicValue).longValue()));
                buffer.append(AND_STR);
                buffer.append(PredicateUtils.populate(((Long) extendValue).longValue()));

                break;

            case 1: // 单精度
                buffer.append(BETWEEN_STR);
                buffer.append(PredicateUtils.populate(((Float) basicValue).floatValue()));
                buffer.append(AND_STR);
                buffer.append(PredicateUtils.populate(((Float) extendValue).floatValue()));

                break;

            case 16: // 双精度
                buffer.append(BETWEEN_STR);
                buffer.append(PredicateUtils.populate(((Double) basicValue).doubleValue()));
                buffer.append(AND_STR);
                buffer.append(PredicateUtils.populate(((Double) extendValue).doubleValue()));

                break;

            case 4: // 日期
                buffer.append(BETWEEN_STR);
                buffer.append(PredicateUtils.populate((Date) basicValue));
                buffer.append(AND_STR);
                buffer.append(PredicateUtils.populate((Date) extendValue));

                break;
            }

            break;

        // Falls through like NOTBETWEEN, giving ' NOT  IN ' before the list.
        case NOTIN_TYPE:
            buffer.append(NOT_STR);
        case IN_TYPE:
            buffer.append(IN_STR);

            // 基本类型数组逐个装箱为对象数组
            Object[] basics;
            // String[] and Date[] are already Object[] and are used directly. int[], long[],
            // float[] and double[] are not, so each element is read with Array.get, which boxes it
            // to Integer, Long, Float or Double to suit the casts below.
            if (basicValue instanceof Object[])
            {
                basics = (Object[]) basicValue;
            }
            else
            {
                basics = new Object[Array.getLength(basicValue)];
                for (int j = 0; j < basics.length; j++)
                {
                    basics[j] = Array.get(basicValue, j);
                }
            }
            buffer.append("(");

            // Elements are written in array order, with a comma between each pair but none after
            // the last. For example, int[]{3, 7} gives ' IN (' + populate(3) + ',' + populate(7) +
            // ')', and an empty array gives ' IN ()'.
            for (int i = 0; i < basics.length; i++)
            {
                switch (dataType.getType())
                {
                case 0: // 字符串
                    buffer.append(PredicateUtils.populate((String) basics[i]));

                    break;

                case 2: // 整型
                    buffer.append(PredicateUtils.populate(((Integer) basics[i]).intValue()));

                    break;

                case 15: // 长整型
                    buffer.append(PredicateUtils.populate(((Long) basics[i]).longValue()));

                    break;

                case 1: // 单精度
                    buffer.append(PredicateUtils.populate(((Float) basics[i]).floatValue()));

                    break;

                case 16: // 双精度
                    buffer.append(PredicateUtils.populate(((Double) basics[i]).doubleValue()));

                    break;

                case 4: // 日期
                    buffer.append(PredicateUtils.populate((Date) basics[i]));

                    break;
                }

                if (i < basics.length - 1)
                {
                    buffer.append(",");
                }
            }

            buffer.append(")");

            break;

        // NOTLIKE appends ' NOT ' and falls through into LIKE; the pattern is cast to String,
        // which matches the STRING tag the LIKE constructor sets.
        case NOTLIKE_TYPE:
            buffer.append(NOT_STR);
        case LIKE_TYPE:
            buffer.append(LIKE_STR);
            buffer.append(PredicateUtils.populate((String) basicValue));

            break;

        // Neither NULL case reads basicValue or dataType, so ' IS  NULL ' is built from the prefix
        // alone.
        case NULL_TYPE:
            buffer.append(IS_STR);
            buffer.append(NULL_STR);

            break;

        // Renders ' IS  NOT  NULL ' after the prefix.
        case NOTNULL_TYPE:
            buffer.append(IS_STR);
            buffer.append(NOT_STR);
            buffer.append(NULL_STR);

            break;
        }

        return buffer.toString();
    }

    /**
     * 返回条件的前缀
     * 
     * @return 返回条件的前缀
     */
    public String getPrefix()
    {
        return prefix;
    }

    /**
     * 返回条件的类型
     * 
     * @return 返回条件的类型
     */
    public int getType()
    {
        // Returns the raw code, which is -1 when the operator string given to a constructor was
        // not recognised.
        return type;
    }

    /**
     * 返回条件的对象类型
     * 
     * @return 返回条件的对象类型
     */
    public DataType getDataType()
    {
        return dataType;
    }

    /**
     * 返回条件的基本值部分
     * 
     * @return 返回条件的基本值部分
     */
    public Object getBasicValue()
    {
        // Returns the stored object itself, not a copy: a boxed number, String, Date or the
        // original array.
        return basicValue;
    }

    /**
     * 返回条件的扩展值部分
     * 
     * @return 返回条件的扩展值部分
     */
    public Object getExtendValue()
    {
        // Only the BETWEEN constructors set this; every other constructor leaves it null.
        return extendValue;
    }

    /**
     * 返回SQL逻辑
     * 
     * @return 返回SQL逻辑
     */
    public AbstractSQLLogic getSQLLogic()
    {
        // getExpression does not read sqlLogic, and the setter below accepts null unchanged.
        return sqlLogic;
    }

    /**
     * 设置SQL逻辑
     * 
     * @param value SQL逻辑
     */
    public void setSQLLogic(AbstractSQLLogic value)
    {
        this.sqlLogic = value;
    }

    /**
     * Each subclass implements this; nothing in this class calls it.
     */
    public abstract boolean verify();

    /**
     * 获取条件的基本类型
     * 
     * @param operator 基本类型字符串
     * @return 返回条件的基本类型，无法识别时返回-1
     */
    public static int getBasicType(String operator)
    {
        // Matching uses String.equals, so it is exact and sensitive to case and spaces: '<>' gives
        // NE_TYPE (4), while '!=' or ' <> ' give -1. A null operator throws NullPointerException.
        if (operator.equals(LT_STR))
        {
            return LT_TYPE;
        }
        else if (operator.equals(LE_STR))
        {
            return LE_TYPE;
        }
        else if (operator.equals(EQ_STR))
        {
            return EQ_TYPE;
        }
        else if (operator.equals(NE_STR))
        {
            return NE_TYPE;
        }
        else if (operator.equals(GE_STR))
        {
            return GE_TYPE;
        }
        else if (operator.equals(GT_STR))
        {
            return GT_TYPE;
        }
        else
        {
            return -1;
        }
    }

    /**
     * 获取条件的基本类型字符串
     * 
     * @param typeCode 条件的基本类型
     * @return 返回条件的基本类型字符串，无法识别时返回null
     */
    public static String getBasicType(int typeCode)
    {
        // Inverse of getBasicType(String) for codes 1 to 6. getExpression calls it only inside
        // those six cases, so it never gets null there; other codes, such as BETWEEN_TYPE, return
        // null.
        switch (typeCode)
        {
        case LT_TYPE:
            return LT_STR;

        case LE_TYPE:
            return LE_STR;

        case EQ_TYPE:
            return EQ_STR;

        case NE_TYPE:
            return NE_STR;

        case GE_TYPE:
            return GE_STR;

        case GT_TYPE:
            return GT_STR;

        default:
            return null;
        }
    }
}
