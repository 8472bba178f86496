// STAND-IN, not the real servers: one small local server on port 18080 that replaces the call
// platform API (cinnamon-info.base-url), the Danbee NLP (nlp-danbee-url), the integration log API
// (/api/insertLog) and one TableManager-style API (/partner/{p}/mall/{m}/...). Scenarios, init
// data, intents and API forms come from data.json beside it; what the bot posts is kept in memory
// and printed. Start: node stubs/server.js   (PORT and TM_SECRET may be set in the environment)
'use strict';
const http = require('http');
const crypto = require('crypto');
const fs = require('fs');
const path = require('path');

const PORT = Number(process.env.PORT || 18080);
// The same secret as TM.sceret-key in src/main/resources/application.yml
const TM_SECRET = process.env.TM_SECRET || 'local-table-manager-secret';
const data = JSON.parse(fs.readFileSync(path.join(__dirname, 'data.json'), 'utf8'));

// in-memory records of what the bot sent
const masters = [];         // RCP masters: { seq, token, status, trunkGroup }
const results = [];         // RCP results: BotWorkRcpResultParameter + seq
const intentLogs = [];
const breakNodes = [];
const integrationLogs = [];
let reservationNo = 1000;

const ok = (resultData) => ({ responseCode: 200, responseMessage: 'OK', responseTime: new Date().toISOString(), resultData });
const emptyScenario = () => ({ scenario: [], scenarioParam: {} });
const scenario = (s) => (s ? JSON.parse(JSON.stringify(s)) : emptyScenario());

// Danbee-style scoring: Dice coefficient of the character bigrams of the query and each example.
function bigrams(text) {
  const t = String(text || '').replace(/\s+/g, '');
  const grams = [];
  for (let i = 0; i < t.length - 1; i++) grams.push(t.slice(i, i + 2));
  return grams;
}
function similarity(a, b) {
  const ga = bigrams(a), gb = bigrams(b);
  if (!ga.length || !gb.length) return 0;
  const rest = [...gb];
  let common = 0;
  for (const g of ga) {
    const k = rest.indexOf(g);
    if (k >= 0) { common++; rest.splice(k, 1); }
  }
  return (2 * common) / (ga.length + gb.length);
}
function danbee(chatbotId, query) {
  let best = null, bestScore = 0;
  for (const intent of data.intents[chatbotId] || []) {
    for (const example of intent.examples) {
      const score = similarity(query, example);
      if (score > bestScore) { best = intent; bestScore = score; }
    }
  }
  return {
    status: { code: 200, error_type: null },
    chatbot_id: chatbotId,
    result: {
      score: Math.round(bestScore * 1000) / 1000,
      input_sentence: query,
      metadata: best ? { intent_id: best.intentId, intent_name: best.intentName } : { intent_id: '', intent_name: '' },
    },
  };
}

function titles(scenarioSeq) {
  const all = [...Object.values(data.scenarios), ...Object.values(data.relationScenarios), ...Object.values(data.testScenarios)];
  const s = all.find((x) => String(x.scenarioSeq) === String(scenarioSeq));
  if (!s) return [];
  return Object.entries(s.scenarioParam || {})
    .filter(([, p]) => p.receipt && p.receipt.use_yn === 'Y')
    .sort(([, a], [, b]) => a.receipt.order - b.receipt.order)
    .map(([id, p]) => ({ parameterId: id, parameterName: p.receipt.name }));
}

function tableManager(req, res, partner, mall, body) {
  const timestamp = req.headers['x-tm-apigw-timestamp'];
  const signature = req.headers['x-tm-apigw-signature'];
  const expected = crypto.createHmac('sha256', TM_SECRET).update(partner + mall + (timestamp || '')).digest('base64');
  if (!timestamp || signature !== expected) {
    console.log('  TableManager: signature refused');
    return send(res, 401, { code: 'UNAUTHORIZED', message: 'invalid signature' });
  }
  const reservation = { no: String(++reservationNo), partner, mall, request: body };
  console.log('  TableManager: reservation', JSON.stringify(reservation));
  return send(res, 200, { result: 'OK', reservation });
}

function route(req, res, url, body) {
  const q = Object.fromEntries(url.searchParams);
  const p = url.pathname;
  const base = '/platform/api';
  let m;
  if ((m = p.match(/^\/danbee\/([^/]+)\/userquery$/))) return send(res, 200, danbee(decodeURIComponent(m[1]), q.query));
  if ((m = p.match(/^\/partner\/([^/]*)\/mall\/([^/]*)(\/.*)?$/))) return tableManager(req, res, m[1], m[2], body);
  if (p === '/api/insertLog') { integrationLogs.push(body); return send(res, 200, { resultCode: '0000', resultMsg: 'OK' }); }
  switch (p) {
    case base + '/bot/common/init/data': return send(res, 200, ok(data.initData[q.oprMngCode] || null));
    case base + '/bot/work/rcp/fixed/scenario/info': return send(res, 200, ok(data.fixedScenario[q.oprMngCode] || { fixedScenarioYn: 'N' }));
    case base + '/bot/work/rcp/scenario': return send(res, 200, ok(scenario(data.scenarios[q.ifMappingId])));
    case base + '/bot/work/rcp/relationScenario': return send(res, 200, ok(scenario(data.relationScenarios[q.ifMappingId])));
    case base + '/bot/work/rcp/testScenario': return send(res, 200, ok(scenario(data.testScenarios[`${q.rfSeq}|${q.tableCode}|${q.columnCode}`])));
    case base + '/bot/work/rcp/apiform': return send(res, 200, ok(data.apiForms[q.rfSeq] || null));
    case base + '/bot/work/rcp/commonNodeScenario': return send(res, 200, ok(data.commonNodes[q.rfSeq] || null));
    case base + '/bot/work/rcp/title': return send(res, 200, ok(titles(q.scenarioSeq)));
    case base + '/call/nlp/result': intentLogs.push(body); return send(res, 200, ok([]));
    case base + '/call/fixedScenarioBreakNode/create':
    case base + '/call/scenarioBreakNode/create': breakNodes.push(body); return send(res, 200, null);
    case base + '/bot/work/rcp/infoN': {
      const master = { seq: masters.length + 1, ...body };
      masters.push(master);
      return send(res, 200, ok(master.seq));
    }
    case base + '/bot/work/rcp/results': {
      const seqs = masters.filter((x) => x.token === q.token).map((x) => x.seq);
      return send(res, 200, ok(results.filter((r) => seqs.includes(r.masterSeq))));
    }
    case base + '/bot/work/rcp/result/insert': results.push({ ...body, seq: results.length + 1 }); return send(res, 200, ok(true));
    case base + '/bot/work/rcp/result/update': {
      const row = results.find((r) => r.seq === body.seq);
      if (row) Object.assign(row, { rcpResult: body.rcpResult, recTalkSeq: body.recTalkSeq });
      return send(res, 200, ok(Boolean(row)));
    }
  }
  return send(res, 404, { responseCode: 404, responseMessage: 'no such stand-in endpoint: ' + p });
}

function send(res, status, payload) {
  const text = payload === null || payload === undefined ? '' : JSON.stringify(payload);
  res.writeHead(status, { 'Content-Type': 'application/json;charset=UTF-8' });
  res.end(text);
  console.log(`  -> ${status} ${text.length > 300 ? text.slice(0, 300) + '...' : text}`);
}

http.createServer((req, res) => {
  const chunks = [];
  req.on('data', (c) => chunks.push(c));
  req.on('end', () => {
    const raw = Buffer.concat(chunks).toString('utf8');
    const url = new URL(req.url, 'http://localhost');
    console.log(`${req.method} ${decodeURIComponent(url.pathname + url.search)} ${raw}`);
    let body = raw;
    try { body = raw ? JSON.parse(raw) : null; } catch (e) { /* not JSON: kept as text */ }
    route(req, res, url, body);
    if (/result\/(insert|update)$/.test(url.pathname)) console.log('  RCP results now:', JSON.stringify(results));
  });
}).listen(PORT, '127.0.0.1', () => console.log(`stand-in server on http://localhost:${PORT}`));
