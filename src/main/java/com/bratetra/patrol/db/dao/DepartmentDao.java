/*
 * Declares department storage operations: reading all departments, by parent id or by id,
 * inserting one or a list, and deleting all.
 */
package com.bratetra.patrol.db.dao;

import com.bratetra.patrol.entity.Department;

import java.util.List;

public interface DepartmentDao {

    List<Department> getAll();

    List<Department> getDepartmentByParentId(String parentId);

    Department getDepartmentById(String id);

    long insert(Department departments);

    int deleteAll();

    void insert(List<Department> list);

}
