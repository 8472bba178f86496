// EXAMPLE GATEWAY, a stand-in for the telephony platform: plays the caller's part of one call
// against the bot service. INIT, then each utterance given on the command line, then HANGUP; the
// answer's callRcpInfo goes back as vbParam (and its fallbackMsg as fallbackMsg) on every turn.
// Usage: node stubs/gateway.js [--opr OPR1] "utterance" ...   (BOT_URL overrides the service URL)
'use strict';
const BOT_URL = process.env.BOT_URL || 'http://localhost:8080/bot/standard/standard/process';

const args = process.argv.slice(2);
let oprMngCode = 'OPR1';
if (args[0] === '--opr') { oprMngCode = args[1]; args.splice(0, 2); }

const callId = 'call-' + Date.now();
let vbParam = null;
let talkSeqNo = 0;

async function turn(method, talkText) {
  const request = {
    requestId: `${callId}-${talkSeqNo}`,
    requestParameter: {
      method, talkText, oprMngCode, callId, token: callId, transactionId: `${callId}-tx`,
      telNo: '01012345678', dnis: '0212345678', talkSeqNo: talkSeqNo++,
      vbParam, fallbackMsg: vbParam ? vbParam.fallbackMsg : null,
    },
  };
  const res = await fetch(BOT_URL, { method: 'POST', headers: { 'Content-Type': 'application/json' }, body: JSON.stringify(request) });
  const answer = await res.json();
  const r = answer.resultData || {};
  console.log(`[${method}] ${talkText === '' ? '' : 'caller: ' + talkText}`);
  console.log(`  bot (${answer.responseCode}, ${r.action}): ${r.announceMents || ''}${r.announceFilePath ? '  [' + r.announceFilePath + ']' : ''}`);
  if (answer.responseCode !== 200) console.log('  error:', answer.responseMessage);
  if (r.callRcpInfo) vbParam = r.callRcpInfo;
  return r;
}

(async () => {
  let r = await turn('INIT', '');
  for (const utterance of args) {
    if (r.action === 'END' || r.action === 'TRANSFER') break;
    r = await turn('STT', utterance);
  }
  await turn('HANGUP', '');
  if (vbParam) console.log(`call end reason: ${vbParam.callEndReason}`);
})().catch((e) => { console.error(e.message); process.exit(1); });
