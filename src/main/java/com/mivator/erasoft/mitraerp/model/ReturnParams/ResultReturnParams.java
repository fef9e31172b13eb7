/*
 * Declares an empty type with no fields, accessors or behavior.
 */
package com.mivator.erasoft.mitraerp.model.ReturnParams;

public class ResultReturnParams {
}
