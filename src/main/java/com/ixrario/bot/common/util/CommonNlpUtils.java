/*
 * Maps an NLP status code to SUCCESS when it is listed among SUCCESS's status codes, and to FAIL
 * otherwise.
 */
package com.ixrario.bot.common.util;

import com.ixrario.bot.share.types.nlp.NlpStatusType;

import org.apache.commons.lang3.ArrayUtils;

public class CommonNlpUtils {

    public static NlpStatusType getNlpStatusType(String statusCode) {
        return ArrayUtils.contains(NlpStatusType.SUCCESS.getStatusCode(), statusCode) ? NlpStatusType.SUCCESS : NlpStatusType.FAIL;
    }
}
