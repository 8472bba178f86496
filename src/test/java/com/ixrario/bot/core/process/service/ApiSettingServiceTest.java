/*
 * Tests the table manager header rule on a service made with new, outside Spring, so the key field
 * is set by reflection. A URL with partner and mall path segments gets two headers, first a
 * timestamp and then an HMAC signature over partner, mall and that timestamp. A URL without them
 * gets none.
 */
package com.ixrario.bot.core.process.service;

import static com.ixrario.bot.CallJobsTest.tableManagerSignature;
import static org.assertj.core.api.Assertions.assertThat;

import com.ixrario.bot.share.vo.process.APINodeVo;
import com.ixrario.bot.share.vo.process.KeyValueVo;

import org.junit.jupiter.api.Test;
import org.springframework.test.util.ReflectionTestUtils;

class ApiSettingServiceTest {

    private final ApiSettingService apiSettingService = new ApiSettingService();

    @Test
    void tableManagerUrlsGetTimestampAndSignatureOthersNothing() throws Exception {
        ReflectionTestUtils.setField(apiSettingService, "tmSecretKey", "local-table-manager-secret");
        APINodeVo tableManager = new APINodeVo();
        tableManager.setURL("https://api.example/partner/p1/mall/m2/booking");
        APINodeVo other = new APINodeVo();
        other.setURL("https://api.example/store/p1/booking");

        apiSettingService.setTableManagerApiHeader(tableManager);
        apiSettingService.setTableManagerApiHeader(other);

        assertThat(tableManager.getHeader()).extracting(KeyValueVo::getKey).containsExactly("x-tm-apigw-timestamp", "x-tm-apigw-signature");
        String timestamp = tableManager.getHeader().get(0).getValue();
        // Lower-case p1 and m2 come straight from the path, so the signed payload is p1m2 followed
        // by the timestamp.
        assertThat(tableManager.getHeader().get(1).getValue()).isEqualTo(tableManagerSignature("p1m2" + timestamp));
        assertThat(other.getHeader()).isEmpty();
    }
}
