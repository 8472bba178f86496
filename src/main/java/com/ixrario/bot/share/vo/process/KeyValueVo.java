/*
 * Plain string pair, used for API headers, for result mappings from a response path to a
 * parameter, and for split branches from a contained word to the next node.
 */
package com.ixrario.bot.share.vo.process;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "KeyValueVo")
public class KeyValueVo {
    @ApiModelProperty(value = "키")
    private String key;

    @ApiModelProperty(value = "값")
    private String value;
}
