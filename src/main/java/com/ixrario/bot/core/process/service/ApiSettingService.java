/*
 * Adds signing headers to an API node when its URL contains a partner and mall segment. Both ids
 * are pulled from the URL with a regex and joined with the current epoch-millisecond time. That
 * payload is signed with HMAC-SHA256 under the configured secret, and the timestamp and Base64
 * signature are appended as two headers. The header list must be non-null and modifiable.
 */
package com.ixrario.bot.core.process.service;

import com.ixrario.bot.share.vo.process.APINodeVo;
import com.ixrario.bot.share.vo.process.KeyValueVo;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
@Qualifier("apiSettingService")
public class ApiSettingService {
	private final static Logger log = LoggerFactory.getLogger(ApiSettingService.class);
	
	@Value("${TM.sceret-key}")
	private String tmSecretKey;
	
	/**
	 * TableManager 용 apigw 호출시에 추가되는 공통 header(timestamp, signature) 처리
	 * @param vo
	 * @throws NoSuchAlgorithmException
	 * @throws InvalidKeyException
	 */
	public void setTableManagerApiHeader(APINodeVo vo) throws NoSuchAlgorithmException, InvalidKeyException {
		String url = vo.getURL();
		List<KeyValueVo> headerList = vo.getHeader();
		Pattern pattern = getTableManagerUrlPattern();
		Matcher m = pattern.matcher(url);
		// find() searches anywhere in the URL, so ".../partner/p1/mall/m2/orders" yields p1 and
		// m2; with no match the headers are left untouched.
		if(m.find()) {
			String currentTime = String.valueOf(System.currentTimeMillis());
			String partnerId = m.group(1);
			String partnerMallId = m.group(2);
			// Parts are joined with no separator, e.g. "p1", "m2", "1000" give "p1m21000".
			String payload = partnerId + partnerMallId + currentTime;
			Mac sha256Hmac = Mac.getInstance("HmacSHA256");
			SecretKeySpec secretKey = new SecretKeySpec(tmSecretKey.getBytes(), "HmacSHA256");
			sha256Hmac.init(secretKey);
			String hash = Base64.encodeBase64String(sha256Hmac.doFinal(payload.getBytes()));
			
			KeyValueVo keyValueVo = new KeyValueVo();
			keyValueVo.setKey("x-tm-apigw-timestamp");
			// The header carries the exact timestamp that was signed, so the receiver can
			// recompute the signature.
			keyValueVo.setValue(currentTime);
			headerList.add(keyValueVo);
			
			keyValueVo = new KeyValueVo();
			keyValueVo.setKey("x-tm-apigw-signature");
			keyValueVo.setValue(hash);
			headerList.add(keyValueVo);
		}
	}
		
	public Pattern getTableManagerUrlPattern() {
		// Each segment group may be empty and stops at the next slash; a new Pattern is compiled
		// on every call.
		return Pattern.compile("\\/partner\\/([^\\/]*)\\/mall\\/([^\\/]*)");
	}
	
	public Pattern getLocalUrlPattern() {
		return Pattern.compile("http://localhost(:\\d+)?(/.*)?");
	}
}
