/*
 * Serializable abstract base that gives subclasses public int id and type fields.
 */
package com.tordabex.helper.mvp.base;

import java.io.Serializable;

public abstract class Entity implements Serializable {
    public int id;
    public int type;
}
