/*
 * Holds one directions option number, which is 0 on a new object until it is set.
 */
package com.ixrario.bot.share.vo.legacy;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CallStoreWayRequest {

	// 길안내 옵션 번호
    private int searchOption;
}
