/*
 * Provides generic SQL helpers for Room DAOs. Subclasses supply the abstract methods that run raw
 * SupportSQLiteQuery objects, and the final methods here build those queries against a table named
 * after the entity type. getTableName derives that name from the generic type argument at runtime,
 * and each query helper inserts it into its SQL. Column names and ORDER/LIMIT values are
 * concatenated into the SQL text, while compared values are bound as ? arguments.
 */
package com.bratetra.patrol.db;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

public abstract class BaseDao<T> {

    public abstract void delete(T argBean);

    public abstract int update(T argBean);

    public abstract List<Long> insert(List<T> dataList);

    public abstract List<Long> insertIfNotExist(List<T> dataList);

    public abstract long insert(T dataBean);

    public abstract long[] insert(T... dataBeans);

    public abstract int doDeleteByParams(SupportSQLiteQuery query);

    public abstract int doDeleteAll(SupportSQLiteQuery query);

    public abstract T doFind(SupportSQLiteQuery query);

    public abstract List<T> doFindAll(SupportSQLiteQuery query);

    public abstract List<T> doQueryByLimit(SupportSQLiteQuery query);

    public abstract List<T> doQueryByOrder(SupportSQLiteQuery query);

    /**
     * Expected to return the single COUNT(*) value of the query.
     */
    public abstract int getCoun(SupportSQLiteQuery query);

    /**
     * 获取数据库表名--用于sql查询数据库。默认是数据库Bean对象的类名
     */
    public final String getTableName() {
        Type genType = null;
        // Starts from the superclass of the runtime class. For a generated implementation of a DAO
        // declared as extends BaseDao<Foo>, that superclass is the DAO, and its generic superclass
        // is BaseDao<Foo>, giving "Foo".
        Class<?> subclass = getClass().getSuperclass();
        if (subclass != null) {
            genType = subclass.getGenericSuperclass();
        }
        if (genType != null) {
            // The runtime class must sit exactly two levels below BaseDao<T>; otherwise the
            // generic superclass is not parameterized and this cast throws ClassCastException.
            Type[] params = ((ParameterizedType) genType).getActualTypeArguments();
            if (params[0] != null) {
                String tableName = ((Class) params[0]).getSimpleName();
                String logMessage = "getTableName: -->" + tableName;
                return tableName;
            }
        }
        return null;
    }

    /**
     * 通过id查询
     */
    public final T find(long id) {
        String sql = "select * from " + getTableName() + " where id = ?";
        return doFind(new SimpleSQLiteQuery(sql, new Object[]{id}));
    }

    /**
     * 查询全部数据
     */
    public final List<T> findAll() {
        String sql = "select * from " + getTableName();
        return doFindAll(new SimpleSQLiteQuery(sql));
    }

    /**
     * 查询全部数据，并按照id降序排列
     */
    public final List<T> findAllDesc() {
        String sql = "select * from " + getTableName() + " ORDER BY id desc";
        return doFindAll(new SimpleSQLiteQuery(sql));
    }

    /**
     * 根据输入查询
     *
     * @param inputValue 输入的值
     * @return 返回符合该输入值的List
     */
    public final List<T> findByInput(Object inputKey, Object inputValue) {
        // inputKey is placed into the SQL as a column name, so it must be a known column; only
        // inputValue is bound.
        String sql = "select * from " + getTableName() + " where " + inputKey + " = ?";
        return doFindAll(new SimpleSQLiteQuery(sql, new Object[]{inputValue}));
    }

    public final List<T> findByInput(Object[] inputKey, Object[] inputValue) {
        StringBuilder inputKeyBuilder = new StringBuilder("select * from ").append(getTableName()).append(" where ");
        for (int i = 0; i < inputKey.length; i++) {
            // Keys and values pair by index: keys {"a","b"} produce "where a = ? and b = ?", with
            // inputValue bound in the same order.
            inputKeyBuilder.append(inputKey[i]).append(" = ?");
            if (i != inputKey.length - 1) {
                inputKeyBuilder.append(" and ");
            }
        }
        return doFindAll(new SimpleSQLiteQuery(inputKeyBuilder.toString(), inputValue));
    }

    /**
     * 根据输入查询
     *
     * @param inputKey   输入的键
     * @param inputValue 输入的值
     * @return 返回符合该输入值的List，并按照id降序排列
     */
    public final List<T> findByInputDesc(Object inputKey, Object inputValue) {
        String sql = "select * from " + getTableName() + " where " + inputKey + " = ? ORDER BY id desc";
        return doFindAll(new SimpleSQLiteQuery(sql, new Object[]{inputValue}));
    }

    /**
     * 根据输入分页查询，并按照id降序排列
     *
     * @param strings 输入的键和值
     * @return 返回符合该输入值的List
     */
    public final List<T> findByInputDescPage(Object[] strings, int pgaeNumber, int pageSize) {
        // Pages are 1-based: page 3 with size 20 gives limit 20 offset 40. strings[0] is the
        // column and strings[1] its bound value.
        String sql = "SELECT * FROM " + getTableName() + " WHERE " + strings[0] + " = ? ORDER BY id desc limit " + pageSize + " offset " + (pageSize * (pgaeNumber - 1));
        return doQueryByLimit(new SimpleSQLiteQuery(sql, new Object[]{strings[1]}));
    }

    /**
     * 根据输入查询符合
     *
     * @param strings 输入的值
     * @return 返回符合该输入值的List
     */
    public final List<T> doQueryByLimit(String[] strings, int pgaeNumber, int pageSize) {
        // Unlike the other paging helpers, the second argument becomes LIMIT and the third OFFSET
        // as given, with no page arithmetic.
        String sql = "SELECT * FROM " + getTableName() + " WHERE " + strings[0] + " = ? limit " + pgaeNumber + " offset " + pageSize;
        return doQueryByLimit(new SimpleSQLiteQuery(sql, new Object[]{strings[1]}));
    }

    /**
     * 按指定字段降序分页查询
     *
     * @param start 排序字段
     * @return 返回查询到的List
     */
    public final List<T> doQueryByOrder(String[] start, int pgaeNumber, int pageSize) {
        // Only start[0] is used, as the sort column; the limit and offset values are written as
        // quoted literals, and the query runs through doQueryByLimit.
        String sql = "SELECT * FROM " + getTableName() + " ORDER BY " + start[0] + " desc limit '" + pgaeNumber + "' offset '" + pageSize + "'";
        return doQueryByLimit(new SimpleSQLiteQuery(sql));
    }

    /**
     * 分页查询全部数据，并按照id降序排列
     */
    public final List<T> findAllDescPage(int pgaeNumber, int pageSize) {
        String sql = "SELECT * FROM " + getTableName() + " ORDER BY id desc limit " + pageSize + " offset " + (pageSize * (pgaeNumber - 1));
        return doQueryByLimit(new SimpleSQLiteQuery(sql));
    }

    /**
     * 分页查询全部数据，并按照alarmTime降序排列
     */
    public final List<T> findAllOrderByTime(int pgaeNumber, int pageSize) {
        // Needs an alarmTime column in the table; the paging math matches findAllDescPage, but the
        // query goes through doFindAll.
        String sql = "select * from " + getTableName()+ " ORDER BY alarmTime desc limit " + pageSize + " offset " + (pageSize * (pgaeNumber - 1));
        return doFindAll(new SimpleSQLiteQuery(sql));
    }


    /**
     * 统计字段等于给定值的记录数
     */
    public final int getCountInput(Object key, Object value) {
        String sql = "select COUNT(*) from " + getTableName() + " where " + key + " = ?";
        return getCoun(new SimpleSQLiteQuery(sql, new Object[]{value}));
    }

    /**
     * 统计字段模糊匹配给定值的记录数
     */
    public final int getCountLick(Object key, Object value) {
        String sql = "select COUNT(*) from " + getTableName() + " where " + key + " like ?";
        // value is used as a LIKE pattern as given, so callers add any % or _ wildcards, e.g.
        // "%fire%".
        return getCoun(new SimpleSQLiteQuery(sql, new Object[]{value}));
    }


    public final int deleteAll() {
        String sql = "delete from " + getTableName();
        // Removes every row of the entity's table and returns the count reported by doDeleteAll.
        return doDeleteAll(new SimpleSQLiteQuery(sql));
    }

    public final int deleteByParams(String key, String value) {
        String sql = "delete from " + getTableName() + " where " + key + " = ?";
        String logMessage = "deleteByParams: "+"delete from " + getTableName() + " where " + key +"='"+ value +"'";
        return doDeleteByParams(new SimpleSQLiteQuery(sql, new Object[]{value}));
    }
}
