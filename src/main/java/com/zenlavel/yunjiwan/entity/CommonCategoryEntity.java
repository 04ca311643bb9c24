package com.zenlavel.yunjiwan.entity;

/**
 * A category tab: id, title and a count shown beside it (0 for none).
 */
public class CommonCategoryEntity {

    private final int id;
    private final String name;
    private final int count;

    public CommonCategoryEntity(int id, String name, int count) {
        this.id = id;
        this.name = name;
        this.count = count;
    }
}
