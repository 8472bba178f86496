/*
 * Answer to an address search, carrying the matched results as one list; Lombok supplies
 * accessors, builder and both constructors.
 */
package com.ixrario.bot.share.vo.process;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "InformalAddressSearchResponse")
public class InformalAddressSearchResponse {
    @ApiModelProperty(value = "주소 검색 결과")
    private List<InformalAddressSearchResult> searchResultList;
}
