/*
 * Declares DepartmentUser data access: single and batch insert, a full fetch, lookups by id, user
 * name, role name or department, and deleteAll.
 */
package com.bratetra.patrol.db.dao;

import com.bratetra.patrol.entity.DepartmentUser;

import java.util.List;

public interface DepartmentUserDao {
    long insert(DepartmentUser departmentUser);

    void insert(List<DepartmentUser> messages);

    List<DepartmentUser> getAll();

    DepartmentUser getDepartmentUserById(String id);

    List<DepartmentUser> getDepartmentUserByUserName(String userName);

    List<DepartmentUser> getDepartmentUserByRoleName(String roleName);

    List<DepartmentUser> getDepartmentUserByDeptId(String deptId);

    /**
     * deptId comes first and roleName second, the reverse of the method name's order.
     */
    List<DepartmentUser> getDepartmentUserByRoleNameAndDeptId(String deptId, String roleName);

    int deleteAll();
}
