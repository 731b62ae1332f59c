/*
 * Carries only BaseModel's code and message; callers need nothing more from this answer.
 */
package com.prilania.houserent.data.beans;

public class ResultIdCertification extends BaseModel {
}
