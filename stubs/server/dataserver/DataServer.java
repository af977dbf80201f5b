// Stand-in for the app's data server: the 25 HTTP endpoints the app calls (server-api), answered from an
// embedded H2 database loaded from a seed SQL file; listens on 127.0.0.1:51049 by default.
package dataserver;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.IsoFields;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicInteger;

public class DataServer {
	private static final AtomicInteger COUNTER = new AtomicInteger();

	private final Connection conn;
	private HttpServer server;

	private DataServer(Connection conn) {
		this.conn = conn;
	}

	public static DataServer start(String host, int port, String seedSqlPath) throws Exception {
		String url = "jdbc:h2:mem:supervy" + System.nanoTime() + "_" + COUNTER.incrementAndGet() + ";DB_CLOSE_DELAY=-1";
		Connection c = new org.h2.Driver().connect(url, new Properties());
		try (Reader r = Files.newBufferedReader(Paths.get(seedSqlPath), StandardCharsets.UTF_8)) {
			org.h2.tools.RunScript.execute(c, r);
		}
		DataServer ds = new DataServer(c);
		ds.server = HttpServer.create(new InetSocketAddress(host, port), 0);
		ds.server.createContext("/", ds::handle);
		ds.server.start();
		return ds;
	}

	public void stop() {
		server.stop(0);
		try (Statement st = conn.createStatement()) {
			st.execute("SHUTDOWN");
		} catch (SQLException e) {
			// already closed
		}
	}

	public Connection connection() {
		return conn;
	}

	public static void main(String[] args) throws Exception {
		String seed = args.length > 0 ? args[0] : "stubs/server/seed.sql";
		start("127.0.0.1", 51049, seed);
		System.out.println("data server on 127.0.0.1:51049, seed " + seed);
	}

	// ---------------------------------------------------------------- dispatch

	private synchronized void handle(HttpExchange ex) {
		try {
			byte[] body = ex.getRequestBody().readAllBytes();
			Headers h = ex.getRequestHeaders();
			String path = ex.getRequestURI().getPath();
			String answer;
			switch (path) {
				case "/getkeyinstall": answer = login(h); break;
				case "/upauth": answer = upauth(h); break;
				case "/contrato": answer = contrato(h, body); break;
				case "/rutas": case "/ventas": case "/dev": case "/movcxc": case "/gastos": case "/bitacora":
				case "/cxc": case "/visitas": case "/semanal": case "/analisisp": case "/inventario":
				case "/detallefactura": case "/cli2": case "/art": case "/activos": case "/activosdene":
				case "/getauth": case "/updateart": case "/updatecli2": case "/updatecxc": case "/denegar": case "/pre":
					String user = sessionUser(h.getFirst("key"));
					answer = user == null ? "[]" : withSession(path, h, user);
					break;
				default:
					send(ex, 404, "not found");
					return;
			}
			send(ex, 200, Base64.getEncoder().encodeToString(answer.getBytes(StandardCharsets.UTF_8)));
		} catch (IllegalArgumentException e) {
			send(ex, 400, String.valueOf(e.getMessage()));
		} catch (Exception e) {
			send(ex, 500, e.toString());
		}
	}

	private static void send(HttpExchange ex, int code, String text) {
		try {
			byte[] b = text.getBytes(StandardCharsets.UTF_8);
			ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
			ex.sendResponseHeaders(code, b.length);
			try (OutputStream os = ex.getResponseBody()) {
				os.write(b);
			}
		} catch (Exception e) {
			ex.close();
		}
	}

	private String withSession(String path, Headers h, String user) throws Exception {
		switch (path) {
			case "/rutas":
				return json(rows("SELECT r.ruta AS \"Ruta\" FROM rutas r JOIN usuario_rutas u ON u.ruta = r.ruta"
						+ " WHERE u.name = ? ORDER BY r.ruta", user));
			case "/ventas":
				return json(rows("SELECT f.factura AS \"Factura\", c.cliente AS \"Cliente\", f.descuento AS \"Descuento\","
						+ " f.total AS \"Total\", f.tipo_pago AS \"Tipo_pago\", f.nota_credito AS \"Nota_credito\","
						+ " f.hora_entrada AS \"HoraEntrda\", f.hora_salida AS \"HoraSalida\", f.estado AS \"Estado\""
						+ " FROM facturas f LEFT JOIN clientes c ON c.cod = f.cod_cliente"
						+ " WHERE f.ruta = ? AND f.fecha = ? ORDER BY f.hora_entrada, f.factura",
						h.getFirst("ruta"), date(h.getFirst("fecha"))));
			case "/dev":
				return json(rows("SELECT d.factura AS \"Factura\", c.cliente AS \"Cliente\", d.descuento AS \"Descuento\","
						+ " d.total AS \"Total\", d.motivo AS \"Motivo\", d.hora_entrada AS \"HoraEntrda\","
						+ " d.hora_salida AS \"HoraSalida\""
						+ " FROM devoluciones d LEFT JOIN clientes c ON c.cod = d.cod_cliente"
						+ " WHERE d.ruta = ? AND d.fecha = ? ORDER BY d.hora_entrada, d.factura",
						h.getFirst("ruta"), date(h.getFirst("fecha"))));
			case "/movcxc":
				return json(rows("SELECT m.factura AS \"Factura\", m.recibo AS \"Recibo\", c.cliente AS \"Cliente\","
						+ " f.total AS \"Monto\", m.abono AS \"Abono\","
						+ " f.total - (SELECT SUM(p.abono) FROM movcxc p WHERE p.factura = m.factura"
						+ "   AND (p.fecha < m.fecha OR (p.fecha = m.fecha AND p.recibo <= m.recibo))) AS \"Saldo\","
						+ " m.tipo_pago AS \"Tipo_pago\", m.descripcion AS \"Descripcion\""
						+ " FROM movcxc m JOIN facturas f ON f.factura = m.factura"
						+ " LEFT JOIN clientes c ON c.cod = f.cod_cliente"
						+ " WHERE m.ruta = ? AND m.fecha = ? ORDER BY m.recibo",
						h.getFirst("ruta"), date(h.getFirst("fecha"))));
			case "/gastos":
				return json(rows("SELECT factura AS \"Factura\", proveedor AS \"Proveedor\", detalle AS \"Detalle\","
						+ " monto AS \"Monto\", categoria AS \"Categoria\""
						+ " FROM gastos WHERE ruta = ? AND fecha = ? ORDER BY factura",
						h.getFirst("ruta"), date(h.getFirst("fecha"))));
			case "/bitacora":
				return json(rows("SELECT c.cliente AS \"Cliente\", b.factura AS \"Factura\", b.motivo AS \"Motivo\","
						+ " b.hora AS \"Hora\", b.tipo AS \"Tipo\", b.lat AS \"Lat\", b.lon AS \"Lon\", b.cod_cliente AS \"Cod\""
						+ " FROM bitacora b LEFT JOIN clientes c ON c.cod = b.cod_cliente"
						+ " WHERE b.ruta = ? AND b.fecha = ? ORDER BY b.hora, b.id",
						h.getFirst("ruta"), date(h.getFirst("fecha"))));
			case "/cxc":
				return json(rows("SELECT * FROM (SELECT f.factura AS \"Factura\", c.cliente AS \"Cliente\","
						+ " f.total - COALESCE((SELECT SUM(p.abono) FROM movcxc p WHERE p.factura = f.factura), 0) AS \"Total\","
						+ " f.fecha AS \"Ingreso\", CAST(f.plazo AS VARCHAR) AS \"Plazo\", f.vence AS \"Vence\""
						+ " FROM facturas f LEFT JOIN clientes c ON c.cod = f.cod_cliente"
						+ " WHERE f.ruta = ? AND f.tipo_pago = 'Credito' AND f.estado <> 'Anulada') x"
						+ " WHERE \"Total\" > 0 ORDER BY \"Vence\", \"Factura\"",
						h.getFirst("ruta")));
			case "/visitas":
				return json(rows("SELECT v.cod_cliente AS \"Cod\", c.cliente AS \"Cliente\", c.telefono AS \"Telefono\","
						+ " v.secuencia AS \"Secuencia\""
						+ " FROM visitas v JOIN clientes c ON c.cod = v.cod_cliente"
						+ " WHERE v.ruta = ? AND CAST(v.dia AS VARCHAR) = ? ORDER BY v.secuencia",
						h.getFirst("ruta"), h.getFirst("dia")));
			case "/semanal":
				return json(semanal(h.getFirst("ruta"), h.getFirst("fecha")));
			case "/analisisp":
				return json(rows("SELECT d.cod AS \"Cod\", a.descripcion AS \"Articulo\", SUM(d.total) AS \"Total\""
						+ " FROM detalle_factura d JOIN facturas f ON f.factura = d.factura"
						+ " LEFT JOIN articulos a ON a.cod = d.cod"
						+ " WHERE f.ruta = ? AND f.fecha = ? AND f.estado <> 'Anulada'"
						+ " GROUP BY d.cod, a.descripcion ORDER BY 3 DESC, 1",
						h.getFirst("ruta"), date(h.getFirst("fecha"))));
			case "/inventario":
				return json(rows("SELECT i.cod AS \"Cod\", a.descripcion AS \"Descripcion\", i.stock AS \"Stock\""
						+ " FROM inventario i LEFT JOIN articulos a ON a.cod = i.cod WHERE i.ruta = ? ORDER BY i.cod",
						h.getFirst("ruta")));
			case "/detallefactura":
				return json(rows("SELECT d.cod AS \"Cod\", a.descripcion AS \"Articulo\", d.cantidad AS \"Cantidad\","
						+ " d.descuento AS \"Descuento\", d.total AS \"Total\""
						+ " FROM detalle_factura d LEFT JOIN articulos a ON a.cod = d.cod WHERE d.factura = ? ORDER BY d.linea",
						h.getFirst("factura")));
			case "/cli2":
				return json(cli2(h.getFirst("cod")));
			case "/art":
				return json(rows("SELECT cod AS \"Cod\", descripcion AS \"Descripcion\", precio AS \"Precio\","
						+ " precio2 AS \"Precio2\", precio3 AS \"Precio3\", precio4 AS \"Precio4\", precio5 AS \"Precio5\","
						+ " activo AS \"Activo\" FROM articulos WHERE cod = ?", h.getFirst("cod")));
			case "/activos": {
				String t = lower(h.getFirst("cod"));
				return json(rows("SELECT serial AS \"Serial\", tamano AS \"Tama\u00f1o\", marca AS \"Marca\", codigo AS \"Codigo\""
						+ " FROM activos WHERE estado = 'Disponible'"
						+ " AND (LOCATE(?, LOWER(codigo)) > 0 OR LOCATE(?, LOWER(serial)) > 0 OR LOCATE(?, LOWER(marca)) > 0)"
						+ " ORDER BY id", t, t, t));
			}
			case "/activosdene": {
				String t = lower(h.getFirst("cod"));
				return json(rows("SELECT a.serial AS \"Serial\", c.cliente AS \"Cliente\", a.marca AS \"Marca\","
						+ " CAST(a.id AS VARCHAR) AS \"id\", a.cod_cliente AS \"CodCliente\""
						+ " FROM activos a LEFT JOIN clientes c ON c.cod = a.cod_cliente WHERE a.estado = 'Asignado'"
						+ " AND (LOCATE(?, LOWER(a.serial)) > 0 OR LOCATE(?, LOWER(a.cod_cliente)) > 0"
						+ " OR LOCATE(?, LOWER(COALESCE(c.cliente, ''))) > 0) ORDER BY a.id", t, t, t));
			}
			case "/getauth":
				return json(rows("SELECT CAST(cons AS VARCHAR) AS \"cons\", documento AS \"documento\", tipo AS \"tipo\","
						+ " ruta AS \"ruta\", razon AS \"razon\" FROM permisos WHERE estado = '0' ORDER BY cons"));
			case "/updateart":
				update("UPDATE articulos SET precio = ?, precio2 = ?, precio3 = ?, precio4 = ?, precio5 = ?, activo = ?"
						+ " WHERE cod = ?", num(h.getFirst("Precio1")), num(h.getFirst("Precio2")), num(h.getFirst("Precio3")),
						num(h.getFirst("Precio4")), num(h.getFirst("Precio5")), h.getFirst("Activo"), h.getFirst("Cod"));
				return "OK";
			case "/updatecli2":
				update("UPDATE clientes SET plazo = ?, limite_credito = ?, bloqueocv = ?, descuento = ?, cliente = ?,"
						+ " propietario = ?, cedula = ?, tipoid = ?, mail = ?, telefono = ?, activo = ? WHERE cod = ?",
						days(h.getFirst("Plazo")), num(h.getFirst("Limite_Credito")), h.getFirst("BloqueoCV"),
						num(h.getFirst("Descuento")), unb64(h.getFirst("Cliente")), unb64(h.getFirst("Propietario")),
						h.getFirst("Cedula"), h.getFirst("TipoCed"), unb64(h.getFirst("Mail")), h.getFirst("Telefono"),
						h.getFirst("Activo"), h.getFirst("Cod"));
				return "OK";
			case "/updatecxc":
				update("UPDATE facturas SET plazo = ?, vence = ? WHERE factura = ?",
						days(h.getFirst("Plazo")), date(h.getFirst("Vence")), h.getFirst("Factura"));
				return "OK";
			case "/denegar":
				update("INSERT INTO denegaciones (activo_id, serial, cod_cliente, cliente, usuario, ts)"
						+ " VALUES (?, ?, ?, ?, ?, CURRENT_TIMESTAMP)", h.getFirst("id"), h.getFirst("serial"),
						h.getFirst("cod"), h.getFirst("cliente"), h.getFirst("user"));
				update("UPDATE activos SET estado = 'Denegado' WHERE CAST(id AS VARCHAR) = ?", h.getFirst("id"));
				return "OK";
			case "/pre":
				update("INSERT INTO solicitudes_activo (cod_cliente, cliente, descripcion, size, usuario, ts, estado)"
						+ " VALUES (?, ?, ?, ?, ?, CURRENT_TIMESTAMP, 'Pendiente')", h.getFirst("cod"), h.getFirst("cliente"),
						unb64(h.getFirst("descripcion")), unb64(h.getFirst("size")), h.getFirst("user"));
				return "OK";
			default:
				throw new IllegalStateException(path);
		}
	}

	// ---------------------------------------------------------------- endpoints with more than one query

	private String login(Headers h) throws SQLException {
		return json(rows("SELECT u.name AS \"name\", s.sessionid AS \"sessionid\", u.admin AS \"admin\","
				+ " u.solicitar AS \"solicitar\", u.aprobar AS \"aprobar\", u.denegar AS \"denegar\","
				+ " u.entrega AS \"entrega\", u.reportes AS \"reportes\""
				+ " FROM usuarios u JOIN sesiones s ON s.name = u.name WHERE u.pin = ? ORDER BY s.sessionid",
				h.getFirst("key")));
	}

	private String upauth(Headers h) throws SQLException {
		update("UPDATE permisos SET estado = ?, resuelto = CURRENT_TIMESTAMP WHERE CAST(cons AS VARCHAR) = ?",
				h.getFirst("value"), h.getFirst("cons"));
		return "OK";
	}

	private static final String CLI_COLS = "SELECT cod AS \"Cod\", cliente AS \"Cliente\", propietario AS \"Propietario\","
			+ " cedula AS \"Cedula\", tipoid AS \"TipoID\", telefono AS \"Telefono\", mail AS \"Mail\","
			+ " CAST(plazo AS VARCHAR) AS \"Plazo\", limite_credito AS \"Limite_Credito\", descuento AS \"Descuento\","
			+ " bloqueocv AS \"BloqueoCV\", activo AS \"Activo\" FROM clientes";

	private List<Map<String, Object>> cli2(String cod) throws SQLException {
		List<Map<String, Object>> exact = rows(CLI_COLS + " WHERE cod = ?", cod);
		if (!exact.isEmpty()) {
			return exact;
		}
		String t = lower(cod);
		return rows(CLI_COLS + " WHERE LOCATE(?, LOWER(cod)) > 0 OR LOCATE(?, LOWER(cliente)) > 0"
				+ " OR LOCATE(?, LOWER(propietario)) > 0 ORDER BY cod", t, t, t);
	}

	// Weeks (Monday to Sunday) from five weeks before the week of fecha up to fecha itself.
	private List<Map<String, Object>> semanal(String ruta, String fecha) throws SQLException {
		List<Map<String, Object>> out = new ArrayList<>();
		if (fecha == null) {
			return out;
		}
		LocalDate day = LocalDate.parse(fecha.trim());
		LocalDate monday = day.with(DayOfWeek.MONDAY);
		for (int i = 5; i >= 0; i--) {
			LocalDate from = monday.minusWeeks(i);
			LocalDate to = i == 0 ? day : from.plusDays(6);
			List<Map<String, Object>> r = rows("SELECT COUNT(DISTINCT cod_cliente) AS \"Atendidos\","
					+ " COALESCE(SUM(total), 0) AS \"total\" FROM facturas"
					+ " WHERE ruta = ? AND estado <> 'Anulada' AND fecha BETWEEN ? AND ?",
					ruta, java.sql.Date.valueOf(from), java.sql.Date.valueOf(to));
			Map<String, Object> m = new LinkedHashMap<>();
			m.put("semana", "S" + from.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR));
			m.putAll(r.get(0));
			out.add(m);
		}
		return out;
	}

	// Multipart upload whose "file" part is Base64 of {"sql":"insert into solicitud_contrato ... values (?, ...)",
	// "params":["...", ...],"key":"..."}.
	private String contrato(Headers h, byte[] body) throws Exception {
		String ct = h.getFirst("Content-Type");
		String boundary = null;
		if (ct != null) {
			for (String p : ct.split(";")) {
				p = p.trim();
				if (p.toLowerCase(Locale.ROOT).startsWith("boundary=")) {
					boundary = p.substring(9).replace("\"", "");
				}
			}
		}
		if (boundary == null) {
			throw new IllegalArgumentException("no multipart boundary");
		}
		String all = new String(body, StandardCharsets.ISO_8859_1);
		String file = null;
		for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
			int sep = part.indexOf("\r\n\r\n");
			if (sep < 0) {
				continue;
			}
			String head = part.substring(0, sep).toLowerCase(Locale.ROOT);
			if (head.contains("name=\"file\"")) {
				String content = part.substring(sep + 4);
				if (content.endsWith("\r\n")) {
					content = content.substring(0, content.length() - 2);
				}
				file = content;
			}
		}
		if (file == null) {
			throw new IllegalArgumentException("no file part");
		}
		String jsonText = new String(Base64.getMimeDecoder().decode(file.trim()), StandardCharsets.UTF_8);
		Map<String, Object> req = parseJsonObject(jsonText);
		if (sessionUser((String) req.get("key")) == null) {
			return "[]";
		}
		@SuppressWarnings("unchecked")
		List<String> params = (List<String>) req.getOrDefault("params", new ArrayList<String>());
		insertContrato((String) req.get("sql"), params);
		return "OK";
	}

	// Accepts only: INSERT INTO solicitud_contrato (col, ...) VALUES (? or 'text', ...) [;] and stores the values,
	// each ? taking the next of params, with a PreparedStatement on the table's own columns.
	private void insertContrato(String sql, List<String> params) throws SQLException {
		if (sql == null) {
			throw new IllegalArgumentException("no sql");
		}
		SqlReader r = new SqlReader(sql);
		r.word("insert");
		r.word("into");
		r.word("solicitud_contrato");
		r.symbol('(');
		List<String> cols = new ArrayList<>();
		do {
			cols.add(r.identifier());
		} while (r.optional(','));
		r.symbol(')');
		r.word("values");
		r.symbol('(');
		List<String> vals = new ArrayList<>();
		int bound = 0;
		do {
			if (r.optional('?')) {
				if (bound >= params.size()) {
					throw new IllegalArgumentException("fewer params than ?");
				}
				vals.add(params.get(bound++));
			} else {
				vals.add(r.quoted());
			}
		} while (r.optional(','));
		r.symbol(')');
		r.optional(';');
		r.end();
		if (cols.size() != vals.size()) {
			throw new IllegalArgumentException("column and value counts differ");
		}
		Map<String, String> tableCols = new LinkedHashMap<>();
		DatabaseMetaData md = conn.getMetaData();
		try (ResultSet rs = md.getColumns(null, null, "SOLICITUD_CONTRATO", null)) {
			while (rs.next()) {
				String n = rs.getString("COLUMN_NAME");
				tableCols.put(n.toUpperCase(Locale.ROOT), n);
			}
		}
		StringBuilder names = new StringBuilder();
		StringBuilder marks = new StringBuilder();
		for (String c : cols) {
			String real = tableCols.remove(c.toUpperCase(Locale.ROOT));
			if (real == null) {
				throw new IllegalArgumentException("unknown or repeated column " + c);
			}
			names.append(names.length() > 0 ? ", " : "").append('"').append(real).append('"');
			marks.append(marks.length() > 0 ? ", ?" : "?");
		}
		update("INSERT INTO solicitud_contrato (" + names + ") VALUES (" + marks + ")", vals.toArray());
	}

	private static final class SqlReader {
		private final String s;
		private int i;

		SqlReader(String s) {
			this.s = s;
		}

		private void skip() {
			while (i < s.length() && Character.isWhitespace(s.charAt(i))) {
				i++;
			}
		}

		String identifier() {
			skip();
			int b = i;
			while (i < s.length() && (Character.isLetterOrDigit(s.charAt(i)) || s.charAt(i) == '_')) {
				i++;
			}
			if (b == i || Character.isDigit(s.charAt(b))) {
				throw new IllegalArgumentException("identifier expected at " + b);
			}
			return s.substring(b, i);
		}

		void word(String w) {
			if (!identifier().equalsIgnoreCase(w)) {
				throw new IllegalArgumentException(w + " expected");
			}
		}

		void symbol(char c) {
			if (!optional(c)) {
				throw new IllegalArgumentException("'" + c + "' expected at " + i);
			}
		}

		boolean optional(char c) {
			skip();
			if (i < s.length() && s.charAt(i) == c) {
				i++;
				return true;
			}
			return false;
		}

		String quoted() {
			symbol('\'');
			StringBuilder b = new StringBuilder();
			while (true) {
				if (i >= s.length()) {
					throw new IllegalArgumentException("unterminated text");
				}
				char c = s.charAt(i++);
				if (c == '\'') {
					if (i < s.length() && s.charAt(i) == '\'') {
						b.append('\'');
						i++;
					} else {
						return b.toString();
					}
				} else {
					b.append(c);
				}
			}
		}

		void end() {
			skip();
			if (i != s.length()) {
				throw new IllegalArgumentException("unexpected text at " + i);
			}
		}
	}

	// ---------------------------------------------------------------- database helpers

	private String sessionUser(String key) throws SQLException {
		if (key == null) {
			return null;
		}
		List<Map<String, Object>> r = rows("SELECT name FROM sesiones WHERE sessionid = ?", key);
		return r.isEmpty() ? null : (String) r.get(0).get("NAME");
	}

	private List<Map<String, Object>> rows(String sql, Object... params) throws SQLException {
		List<Map<String, Object>> out = new ArrayList<>();
		try (PreparedStatement ps = conn.prepareStatement(sql)) {
			for (int i = 0; i < params.length; i++) {
				ps.setObject(i + 1, params[i]);
			}
			try (ResultSet rs = ps.executeQuery()) {
				ResultSetMetaData md = rs.getMetaData();
				while (rs.next()) {
					Map<String, Object> m = new LinkedHashMap<>();
					for (int c = 1; c <= md.getColumnCount(); c++) {
						Object v;
						switch (md.getColumnType(c)) {
							case Types.DECIMAL: case Types.NUMERIC: case Types.INTEGER: case Types.BIGINT:
							case Types.SMALLINT: case Types.TINYINT: case Types.DOUBLE: case Types.REAL: case Types.FLOAT:
								BigDecimal n = rs.getBigDecimal(c);
								v = n == null ? BigDecimal.ZERO : n;
								break;
							case Types.DATE:
								java.sql.Date d = rs.getDate(c);
								v = d == null ? "" : d.toString();
								break;
							default:
								String s = rs.getString(c);
								v = s == null ? "" : s;
						}
						m.put(md.getColumnLabel(c), v);
					}
					out.add(m);
				}
			}
		}
		return out;
	}

	private int update(String sql, Object... params) throws SQLException {
		try (PreparedStatement ps = conn.prepareStatement(sql)) {
			for (int i = 0; i < params.length; i++) {
				ps.setObject(i + 1, params[i]);
			}
			return ps.executeUpdate();
		}
	}

	private static java.sql.Date date(String s) {
		return s == null ? null : java.sql.Date.valueOf(s.trim());
	}

	private static BigDecimal num(String s) {
		return s == null ? null : new BigDecimal(s.trim());
	}

	private static Integer days(String s) {
		return s == null ? null : new BigDecimal(s.trim()).intValue();
	}

	private static String lower(String s) {
		return s == null ? null : s.toLowerCase(Locale.ROOT);
	}

	private static String unb64(String s) {
		return s == null ? null : new String(Base64.getMimeDecoder().decode(s), StandardCharsets.UTF_8);
	}

	// ---------------------------------------------------------------- JSON

	private static String json(List<Map<String, Object>> list) {
		StringBuilder b = new StringBuilder("[");
		for (Map<String, Object> m : list) {
			if (b.length() > 1) {
				b.append(',');
			}
			b.append('{');
			boolean first = true;
			for (Map.Entry<String, Object> e : m.entrySet()) {
				if (!first) {
					b.append(',');
				}
				first = false;
				quote(b, e.getKey());
				b.append(':');
				if (e.getValue() instanceof BigDecimal) {
					BigDecimal n = ((BigDecimal) e.getValue()).stripTrailingZeros();
					b.append(n.scale() < 0 ? n.setScale(0).toPlainString() : n.toPlainString());
				} else {
					quote(b, String.valueOf(e.getValue()));
				}
			}
			b.append('}');
		}
		return b.append(']').toString();
	}

	private static void quote(StringBuilder b, String s) {
		b.append('"');
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
				case '"': b.append("\\\""); break;
				case '\\': b.append("\\\\"); break;
				case '\n': b.append("\\n"); break;
				case '\r': b.append("\\r"); break;
				case '\t': b.append("\\t"); break;
				default:
					if (c < 0x20) {
						b.append(String.format("\\u%04x", (int) c));
					} else {
						b.append(c);
					}
			}
		}
		b.append('"');
	}

	// A flat JSON object whose values are strings or arrays of strings (other values are kept as their text).
	private static Map<String, Object> parseJsonObject(String s) {
		Map<String, Object> m = new LinkedHashMap<>();
		int[] pos = {0};
		skipWs(s, pos);
		expect(s, pos, '{');
		skipWs(s, pos);
		if (s.charAt(pos[0]) == '}') {
			return m;
		}
		while (true) {
			skipWs(s, pos);
			String k = jsonString(s, pos);
			skipWs(s, pos);
			expect(s, pos, ':');
			skipWs(s, pos);
			Object v;
			if (s.charAt(pos[0]) == '"') {
				v = jsonString(s, pos);
			} else if (s.charAt(pos[0]) == '[') {
				List<String> a = new ArrayList<>();
				pos[0]++;
				skipWs(s, pos);
				while (s.charAt(pos[0]) != ']') {
					a.add(jsonString(s, pos));
					skipWs(s, pos);
					if (s.charAt(pos[0]) == ',') {
						pos[0]++;
						skipWs(s, pos);
					}
				}
				pos[0]++;
				v = a;
			} else {
				int b = pos[0];
				while (pos[0] < s.length() && ",}".indexOf(s.charAt(pos[0])) < 0) {
					pos[0]++;
				}
				v = s.substring(b, pos[0]).trim();
			}
			m.put(k, v);
			skipWs(s, pos);
			if (s.charAt(pos[0]) == ',') {
				pos[0]++;
				continue;
			}
			expect(s, pos, '}');
			return m;
		}
	}

	private static void skipWs(String s, int[] pos) {
		while (pos[0] < s.length() && Character.isWhitespace(s.charAt(pos[0]))) {
			pos[0]++;
		}
	}

	private static void expect(String s, int[] pos, char c) {
		if (pos[0] >= s.length() || s.charAt(pos[0]) != c) {
			throw new IllegalArgumentException("JSON: '" + c + "' expected at " + pos[0]);
		}
		pos[0]++;
	}

	private static String jsonString(String s, int[] pos) {
		expect(s, pos, '"');
		StringBuilder b = new StringBuilder();
		while (true) {
			if (pos[0] >= s.length()) {
				throw new IllegalArgumentException("JSON: unterminated string");
			}
			char c = s.charAt(pos[0]++);
			if (c == '"') {
				return b.toString();
			}
			if (c != '\\') {
				b.append(c);
				continue;
			}
			char e = s.charAt(pos[0]++);
			switch (e) {
				case 'n': b.append('\n'); break;
				case 'r': b.append('\r'); break;
				case 't': b.append('\t'); break;
				case 'b': b.append('\b'); break;
				case 'f': b.append('\f'); break;
				case 'u':
					b.append((char) Integer.parseInt(s.substring(pos[0], pos[0] + 4), 16));
					pos[0] += 4;
					break;
				default: b.append(e);
			}
		}
	}
}
