-- Stand-in for the app's data server database: a small plain data set (routes R01/R02, dates 2026-12-14 and 2026-12-15).
-- Users: PIN 1234 = carlos (admin, all rights, routes R01 and R02); PIN 5678 = maria (no admin, no reports, route R02).

CREATE TABLE rutas (ruta VARCHAR(10) PRIMARY KEY);
CREATE TABLE usuarios (pin VARCHAR(10) PRIMARY KEY, name VARCHAR(40) NOT NULL UNIQUE, admin VARCHAR(1) NOT NULL,
  solicitar VARCHAR(1) NOT NULL, aprobar VARCHAR(1) NOT NULL, denegar VARCHAR(1) NOT NULL, entrega VARCHAR(1) NOT NULL,
  reportes VARCHAR(1) NOT NULL);
CREATE TABLE sesiones (sessionid VARCHAR(64) PRIMARY KEY, name VARCHAR(40) NOT NULL);
CREATE TABLE usuario_rutas (name VARCHAR(40) NOT NULL, ruta VARCHAR(10) NOT NULL, PRIMARY KEY (name, ruta));
CREATE TABLE clientes (cod VARCHAR(10) PRIMARY KEY, ruta VARCHAR(10) NOT NULL, cliente VARCHAR(80) NOT NULL,
  propietario VARCHAR(80) NOT NULL, cedula VARCHAR(12) NOT NULL, tipoid VARCHAR(20) NOT NULL, telefono VARCHAR(8) NOT NULL,
  mail VARCHAR(80) NOT NULL, plazo INT NOT NULL, limite_credito DECIMAL(14,2) NOT NULL, descuento DECIMAL(5,2) NOT NULL,
  bloqueocv VARCHAR(1) NOT NULL, activo VARCHAR(1) NOT NULL);
CREATE TABLE articulos (cod VARCHAR(10) PRIMARY KEY, descripcion VARCHAR(80) NOT NULL, precio DECIMAL(12,2) NOT NULL,
  precio2 DECIMAL(12,2) NOT NULL, precio3 DECIMAL(12,2) NOT NULL, precio4 DECIMAL(12,2) NOT NULL,
  precio5 DECIMAL(12,2) NOT NULL, activo VARCHAR(1) NOT NULL);
CREATE TABLE inventario (ruta VARCHAR(10) NOT NULL, cod VARCHAR(10) NOT NULL, stock INT NOT NULL, PRIMARY KEY (ruta, cod));
CREATE TABLE facturas (factura VARCHAR(12) PRIMARY KEY, ruta VARCHAR(10) NOT NULL, fecha DATE NOT NULL,
  cod_cliente VARCHAR(10) NOT NULL, descuento DECIMAL(12,2) NOT NULL, total DECIMAL(12,2) NOT NULL,
  tipo_pago VARCHAR(20) NOT NULL, nota_credito DECIMAL(12,2) NOT NULL, hora_entrada VARCHAR(8) NOT NULL,
  hora_salida VARCHAR(8) NOT NULL, estado VARCHAR(20) NOT NULL, plazo INT NOT NULL, vence DATE NOT NULL);
CREATE TABLE detalle_factura (factura VARCHAR(12) NOT NULL, linea INT NOT NULL, cod VARCHAR(10) NOT NULL,
  cantidad INT NOT NULL, descuento DECIMAL(12,2) NOT NULL, total DECIMAL(12,2) NOT NULL, PRIMARY KEY (factura, linea));
CREATE TABLE devoluciones (factura VARCHAR(12) NOT NULL, ruta VARCHAR(10) NOT NULL, fecha DATE NOT NULL,
  cod_cliente VARCHAR(10) NOT NULL, descuento DECIMAL(12,2) NOT NULL, total DECIMAL(12,2) NOT NULL,
  motivo VARCHAR(40) NOT NULL, hora_entrada VARCHAR(8) NOT NULL, hora_salida VARCHAR(8) NOT NULL);
CREATE TABLE movcxc (recibo VARCHAR(12) PRIMARY KEY, factura VARCHAR(12) NOT NULL, ruta VARCHAR(10) NOT NULL,
  fecha DATE NOT NULL, abono DECIMAL(12,2) NOT NULL, tipo_pago VARCHAR(20) NOT NULL, descripcion VARCHAR(80) NOT NULL);
CREATE TABLE gastos (factura VARCHAR(20) NOT NULL, ruta VARCHAR(10) NOT NULL, fecha DATE NOT NULL,
  proveedor VARCHAR(80) NOT NULL, detalle VARCHAR(80) NOT NULL, monto DECIMAL(12,2) NOT NULL, categoria VARCHAR(40) NOT NULL);
CREATE TABLE bitacora (id INT PRIMARY KEY, ruta VARCHAR(10) NOT NULL, fecha DATE NOT NULL, hora VARCHAR(8) NOT NULL,
  cod_cliente VARCHAR(10) NOT NULL, factura VARCHAR(12) NOT NULL, motivo VARCHAR(40) NOT NULL, tipo VARCHAR(40) NOT NULL,
  lat VARCHAR(20) NOT NULL, lon VARCHAR(20) NOT NULL);
-- dia: weekday as the app sends it, 1 = Sunday ... 7 = Saturday
CREATE TABLE visitas (ruta VARCHAR(10) NOT NULL, dia INT NOT NULL, cod_cliente VARCHAR(10) NOT NULL, secuencia INT NOT NULL,
  PRIMARY KEY (ruta, dia, cod_cliente));
-- estado: Disponible (no client), Asignado (placed at cod_cliente), Denegado
CREATE TABLE activos (id INT PRIMARY KEY, serial VARCHAR(20) NOT NULL, codigo VARCHAR(20) NOT NULL, marca VARCHAR(40) NOT NULL,
  tamano VARCHAR(20) NOT NULL, cod_cliente VARCHAR(10) NOT NULL, estado VARCHAR(20) NOT NULL);
CREATE TABLE denegaciones (id INT AUTO_INCREMENT PRIMARY KEY, activo_id VARCHAR(20) NOT NULL, serial VARCHAR(20) NOT NULL,
  cod_cliente VARCHAR(10) NOT NULL, cliente VARCHAR(80) NOT NULL, usuario VARCHAR(40) NOT NULL, ts TIMESTAMP NOT NULL);
CREATE TABLE solicitudes_activo (id INT AUTO_INCREMENT PRIMARY KEY, cod_cliente VARCHAR(10) NOT NULL, cliente VARCHAR(80) NOT NULL,
  descripcion VARCHAR(400) NOT NULL, size VARCHAR(20) NOT NULL, usuario VARCHAR(40) NOT NULL, ts TIMESTAMP NOT NULL,
  estado VARCHAR(20) NOT NULL);
-- estado: 0 pending, 1 approved, 2 denied
CREATE TABLE permisos (cons INT PRIMARY KEY, documento VARCHAR(20) NOT NULL, tipo VARCHAR(40) NOT NULL, ruta VARCHAR(10) NOT NULL,
  razon VARCHAR(120) NOT NULL, estado VARCHAR(1) NOT NULL, resuelto TIMESTAMP);
-- the columns of the app's contract INSERT
CREATE TABLE solicitud_contrato (Ruta VARCHAR(40), NumSolicitud VARCHAR(120), Estado VARCHAR(20), Cod VARCHAR(20),
  Cliente VARCHAR(80), Fecha VARCHAR(10), Hora VARCHAR(8), TipoCongelador VARCHAR(20), Sucursal VARCHAR(40), Cedula CLOB,
  Firma CLOB, Nombre VARCHAR(80), Direccion2 VARCHAR(200), tel_domicilio VARCHAR(20), cel1 VARCHAR(20), cel2 VARCHAR(20),
  Correo VARCHAR(80), NumCedula VARCHAR(20));

INSERT INTO rutas VALUES ('R01');
INSERT INTO rutas VALUES ('R02');

INSERT INTO usuarios VALUES ('1234', 'carlos', '1', '1', '1', '1', '1', '1');
INSERT INTO usuarios VALUES ('5678', 'maria', '0', '1', '0', '0', '0', '0');
INSERT INTO sesiones VALUES ('7f3a9c21e4b04d8e', 'carlos');
INSERT INTO sesiones VALUES ('2b9c51d07a6e4f13', 'maria');
INSERT INTO usuario_rutas VALUES ('carlos', 'R01');
INSERT INTO usuario_rutas VALUES ('carlos', 'R02');
INSERT INTO usuario_rutas VALUES ('maria', 'R02');

INSERT INTO clientes VALUES ('C001', 'R01', 'Pulperia La Esquina', 'Juan Mora Solis', '112340567', 'CEDULA_FISICA', '88123456', 'juan.mora@example.com', 30, 500000, 5, '0', '1');
INSERT INTO clientes VALUES ('C002', 'R01', 'Super El Sol', 'Ana Vargas Rojas', '3101234567', 'CEDULA_JURIDICA', '22456789', 'compras@elsol.example.com', 15, 1000000, 10, '0', '1');
INSERT INTO clientes VALUES ('C003', 'R01', 'Minisuper Don Pepe', 'Jose Perez Castro', '115670234', 'CEDULA_FISICA', '87654321', 'pepe.perez@example.com', 8, 200000, 0, '1', '1');
INSERT INTO clientes VALUES ('C004', 'R01', 'Abastecedor Lupita', 'Guadalupe Rios Mena', '155812345678', 'DIMEX', '60112233', 'lupita@example.com', 30, 300000, 2.5, '0', '1');
INSERT INTO clientes VALUES ('C007', 'R01', 'Bazar Estrella', 'Rodrigo Chaves Ulate', '3102765432', 'NITE', '24401122', 'bazar.estrella@example.com', 15, 150000, 0, '0', '1');
INSERT INTO clientes VALUES ('C005', 'R02', 'Soda El Parque', 'Luis Brenes Arias', '3109876543', 'CEDULA_JURIDICA', '71234567', 'soda.parque@example.com', 30, 250000, 0, '0', '1');
INSERT INTO clientes VALUES ('C006', 'R02', 'Pulperia San Jose', 'Maria Solano Quiros', '109870654', 'CEDULA_FISICA', '85550011', 'msolano@example.com', 15, 150000, 3, '0', '0');

INSERT INTO articulos VALUES ('A100', 'Arroz 1kg', 1200, 1150, 1100, 1050, 1000, '1');
INSERT INTO articulos VALUES ('A101', 'Frijol negro 900g', 1500, 1450, 1400, 1350, 1300, '1');
INSERT INTO articulos VALUES ('A102', 'Aceite vegetal 1L', 2800, 2700, 2650, 2600, 2500, '1');
INSERT INTO articulos VALUES ('A103', 'Azucar 2kg', 1900, 1850, 1800, 1750, 1700, '1');
INSERT INTO articulos VALUES ('A104', 'Cafe molido 500g', 3200, 3100, 3000, 2950, 2900.5, '0');

INSERT INTO inventario VALUES ('R01', 'A100', 120);
INSERT INTO inventario VALUES ('R01', 'A101', 80);
INSERT INTO inventario VALUES ('R01', 'A102', 45);
INSERT INTO inventario VALUES ('R01', 'A103', 60);
INSERT INTO inventario VALUES ('R01', 'A104', 0);
INSERT INTO inventario VALUES ('R02', 'A100', 50);
INSERT INTO inventario VALUES ('R02', 'A101', 30);
INSERT INTO inventario VALUES ('R02', 'A102', 20);

-- invoices: ruta, fecha, client, descuento, total (= sum of its lines), tipo_pago, nota_credito, hours, estado, plazo, vence
INSERT INTO facturas VALUES ('F1001', 'R01', '2026-12-15', 'C001', 300, 13200, 'Efectivo', 0, '08:15:00', '08:32:10', 'Facturada', 0, '2026-12-15');
INSERT INTO facturas VALUES ('F1002', 'R01', '2026-12-15', 'C002', 1470, 39130, 'Credito', 0, '09:05:00', '09:40:30', 'Facturada', 15, '2026-12-30');
INSERT INTO facturas VALUES ('F1003', 'R01', '2026-12-15', 'C003', 0, 8300, 'Contado', 1500, '10:10:00', '10:25:45', 'Facturada', 0, '2026-12-15');
INSERT INTO facturas VALUES ('F1004', 'R01', '2026-12-15', 'C001', 0, 8400, 'Efectivo', 0, '11:00:00', '11:05:00', 'Anulada', 0, '2026-12-15');
INSERT INTO facturas VALUES ('F1005', 'R01', '2026-12-15', 'C002', 0, 7600, 'Transferencia', 0, '11:30:00', '11:44:20', 'Facturada', 0, '2026-12-15');
INSERT INTO facturas VALUES ('F0990', 'R01', '2026-12-14', 'C003', 0, 17000, 'Credito', 0, '08:40:00', '09:02:00', 'Facturada', 8, '2026-12-22');
INSERT INTO facturas VALUES ('F0991', 'R01', '2026-12-14', 'C001', 0, 13200, 'Contado', 0, '09:30:00', '09:51:00', 'Facturada', 0, '2026-12-14');
INSERT INTO facturas VALUES ('F0992', 'R01', '2026-12-14', 'C004', 0, 4900, 'Proforma', 0, '10:45:00', '10:58:00', 'Facturada', 0, '2026-12-14');
INSERT INTO facturas VALUES ('F0993', 'R01', '2026-12-14', 'C002', 600, 19800, 'Efectivo', 0, '11:20:00', '11:49:00', 'Facturada', 0, '2026-12-14');
INSERT INTO facturas VALUES ('F0950', 'R01', '2026-12-08', 'C001', 0, 17200, 'Contado', 0, '09:00:00', '09:20:00', 'Facturada', 0, '2026-12-08');
INSERT INTO facturas VALUES ('F0951', 'R01', '2026-12-09', 'C002', 0, 25800, 'Efectivo', 0, '10:00:00', '10:30:00', 'Facturada', 0, '2026-12-09');
INSERT INTO facturas VALUES ('F0906', 'R01', '2026-11-30', 'C002', 0, 20400, 'Credito', 0, '09:10:00', '09:35:00', 'Facturada', 15, '2026-12-15');
INSERT INTO facturas VALUES ('F0940', 'R01', '2026-12-01', 'C003', 0, 9800, 'Contado', 0, '08:30:00', '08:45:00', 'Facturada', 0, '2026-12-01');
INSERT INTO facturas VALUES ('F0941', 'R01', '2026-12-02', 'C004', 0, 14400, 'Contado', 0, '10:15:00', '10:35:00', 'Facturada', 0, '2026-12-02');
INSERT INTO facturas VALUES ('F0901', 'R01', '2026-11-25', 'C001', 0, 27900, 'Credito', 0, '09:00:00', '09:25:00', 'Facturada', 15, '2026-12-10');
INSERT INTO facturas VALUES ('F0902', 'R01', '2026-11-18', 'C002', 0, 65300, 'Credito', 0, '10:00:00', '10:40:00', 'Facturada', 15, '2026-12-03');
INSERT INTO facturas VALUES ('F0903', 'R01', '2026-11-14', 'C003', 0, 12800, 'Credito', 0, '11:00:00', '11:15:00', 'Facturada', 8, '2026-11-22');
INSERT INTO facturas VALUES ('F0904', 'R01', '2026-10-01', 'C004', 0, 41900, 'Credito', 0, '09:30:00', '10:00:00', 'Facturada', 30, '2026-10-31');
INSERT INTO facturas VALUES ('F0905', 'R01', '2026-08-02', 'C001', 0, 34800, 'Credito', 0, '08:50:00', '09:20:00', 'Facturada', 30, '2026-09-01');
INSERT INTO facturas VALUES ('F2001', 'R02', '2026-12-15', 'C005', 0, 7800, 'Contado', 600, '08:20:00', '08:35:00', 'Facturada', 0, '2026-12-15');
INSERT INTO facturas VALUES ('F2002', 'R02', '2026-12-15', 'C006', 0, 12200, 'Credito', 0, '09:15:00', '09:40:00', 'Facturada', 15, '2026-12-30');
INSERT INTO facturas VALUES ('F2003', 'R02', '2026-12-14', 'C005', 0, 5400, 'Efectivo', 0, '10:05:00', '10:20:00', 'Facturada', 0, '2026-12-14');
INSERT INTO facturas VALUES ('F2004', 'R02', '2026-11-20', 'C006', 0, 9800, 'Credito', 0, '11:00:00', '11:30:00', 'Facturada', 15, '2026-12-05');
INSERT INTO detalle_factura VALUES ('F1001', 1, 'A100', 5, 300, 5700);
INSERT INTO detalle_factura VALUES ('F1001', 2, 'A102', 2, 0, 5600);
INSERT INTO detalle_factura VALUES ('F1001', 3, 'A103', 1, 0, 1900);
INSERT INTO detalle_factura VALUES ('F1002', 1, 'A100', 12, 720, 13680);
INSERT INTO detalle_factura VALUES ('F1002', 2, 'A101', 10, 750, 14250);
INSERT INTO detalle_factura VALUES ('F1002', 3, 'A102', 4, 0, 11200);
INSERT INTO detalle_factura VALUES ('F1003', 1, 'A101', 3, 0, 4500);
INSERT INTO detalle_factura VALUES ('F1003', 2, 'A103', 2, 0, 3800);
INSERT INTO detalle_factura VALUES ('F1004', 1, 'A102', 3, 0, 8400);
INSERT INTO detalle_factura VALUES ('F1005', 1, 'A103', 4, 0, 7600);
INSERT INTO detalle_factura VALUES ('F0990', 1, 'A100', 6, 0, 7200);
INSERT INTO detalle_factura VALUES ('F0990', 2, 'A101', 4, 0, 6000);
INSERT INTO detalle_factura VALUES ('F0990', 3, 'A103', 2, 0, 3800);
INSERT INTO detalle_factura VALUES ('F0991', 1, 'A102', 3, 0, 8400);
INSERT INTO detalle_factura VALUES ('F0991', 2, 'A100', 4, 0, 4800);
INSERT INTO detalle_factura VALUES ('F0992', 1, 'A101', 2, 0, 3000);
INSERT INTO detalle_factura VALUES ('F0992', 2, 'A103', 1, 0, 1900);
INSERT INTO detalle_factura VALUES ('F0993', 1, 'A100', 10, 600, 11400);
INSERT INTO detalle_factura VALUES ('F0993', 2, 'A102', 3, 0, 8400);
INSERT INTO detalle_factura VALUES ('F0950', 1, 'A100', 8, 0, 9600);
INSERT INTO detalle_factura VALUES ('F0950', 2, 'A103', 4, 0, 7600);
INSERT INTO detalle_factura VALUES ('F0951', 1, 'A102', 6, 0, 16800);
INSERT INTO detalle_factura VALUES ('F0951', 2, 'A101', 6, 0, 9000);
INSERT INTO detalle_factura VALUES ('F0906', 1, 'A100', 10, 0, 12000);
INSERT INTO detalle_factura VALUES ('F0906', 2, 'A102', 3, 0, 8400);
INSERT INTO detalle_factura VALUES ('F0940', 1, 'A101', 4, 0, 6000);
INSERT INTO detalle_factura VALUES ('F0940', 2, 'A103', 2, 0, 3800);
INSERT INTO detalle_factura VALUES ('F0941', 1, 'A100', 5, 0, 6000);
INSERT INTO detalle_factura VALUES ('F0941', 2, 'A102', 3, 0, 8400);
INSERT INTO detalle_factura VALUES ('F0901', 1, 'A100', 10, 0, 12000);
INSERT INTO detalle_factura VALUES ('F0901', 2, 'A101', 5, 0, 7500);
INSERT INTO detalle_factura VALUES ('F0901', 3, 'A102', 3, 0, 8400);
INSERT INTO detalle_factura VALUES ('F0902', 1, 'A100', 20, 0, 24000);
INSERT INTO detalle_factura VALUES ('F0902', 2, 'A102', 10, 0, 28000);
INSERT INTO detalle_factura VALUES ('F0902', 3, 'A103', 7, 0, 13300);
INSERT INTO detalle_factura VALUES ('F0903', 1, 'A101', 6, 0, 9000);
INSERT INTO detalle_factura VALUES ('F0903', 2, 'A103', 2, 0, 3800);
INSERT INTO detalle_factura VALUES ('F0904', 1, 'A102', 10, 0, 28000);
INSERT INTO detalle_factura VALUES ('F0904', 2, 'A100', 10, 0, 12000);
INSERT INTO detalle_factura VALUES ('F0904', 3, 'A103', 1, 0, 1900);
INSERT INTO detalle_factura VALUES ('F0905', 1, 'A100', 15, 0, 18000);
INSERT INTO detalle_factura VALUES ('F0905', 2, 'A102', 6, 0, 16800);
INSERT INTO detalle_factura VALUES ('F2001', 1, 'A100', 4, 0, 4800);
INSERT INTO detalle_factura VALUES ('F2001', 2, 'A101', 2, 0, 3000);
INSERT INTO detalle_factura VALUES ('F2002', 1, 'A102', 3, 0, 8400);
INSERT INTO detalle_factura VALUES ('F2002', 2, 'A103', 2, 0, 3800);
INSERT INTO detalle_factura VALUES ('F2003', 1, 'A101', 2, 0, 3000);
INSERT INTO detalle_factura VALUES ('F2003', 2, 'A100', 2, 0, 2400);
INSERT INTO detalle_factura VALUES ('F2004', 1, 'A100', 5, 0, 6000);
INSERT INTO detalle_factura VALUES ('F2004', 2, 'A103', 2, 0, 3800);

INSERT INTO devoluciones VALUES ('F1003', 'R01', '2026-12-15', 'C003', 0, 1500, 'Producto vencido', '10:26:00', '10:31:00');
INSERT INTO devoluciones VALUES ('F1004', 'R01', '2026-12-15', 'C001', 0, 8400, 'Anulacion', '11:05:00', '11:06:00');
INSERT INTO devoluciones VALUES ('F0991', 'R01', '2026-12-14', 'C001', 0, 2800, 'Taco A Taco', '09:52:00', '09:55:00');
INSERT INTO devoluciones VALUES ('F0993', 'R01', '2026-12-14', 'C002', 0, 1200, 'Empaque danado', '11:50:00', '11:53:00');
INSERT INTO devoluciones VALUES ('F2001', 'R02', '2026-12-15', 'C005', 0, 600, 'Mal estado', '08:36:00', '08:40:00');

-- payments on credit invoices (Saldo is computed)
INSERT INTO movcxc VALUES ('R0501', 'F0906', 'R01', '2026-12-01', 10000, 'Efectivo', 'Abono parcial');
INSERT INTO movcxc VALUES ('R0510', 'F0901', 'R01', '2026-12-14', 7900, 'Efectivo', 'Abono');
INSERT INTO movcxc VALUES ('R0520', 'F0906', 'R01', '2026-12-15', 10400, 'Transferencia', 'Cancelacion');
INSERT INTO movcxc VALUES ('R0521', 'F0902', 'R01', '2026-12-15', 20000, 'Efectivo', 'Abono');
INSERT INTO movcxc VALUES ('R0522', 'F0904', 'R01', '2026-12-15', 6000, 'Cheque', 'Abono');
INSERT INTO movcxc VALUES ('R0601', 'F2004', 'R02', '2026-12-15', 4800, 'Efectivo', 'Abono');

INSERT INTO gastos VALUES ('G-778', 'R01', '2026-12-15', 'Servicentro La Y', 'Diesel camion', 35000, 'Combustible');
INSERT INTO gastos VALUES ('G-779', 'R01', '2026-12-15', 'Soda Tipica', 'Almuerzo', 4500.50, 'Alimentacion');
INSERT INTO gastos VALUES ('G-770', 'R01', '2026-12-14', 'Parqueo Central', 'Parqueo', 1500, 'Otros');
INSERT INTO gastos VALUES ('G-880', 'R02', '2026-12-15', 'Gasolinera Sur', 'Gasolina', 20000, 'Combustible');

INSERT INTO bitacora VALUES (1, 'R01', '2026-12-15', '07:45:00', '', '', 'Inicio de ruta', 'Sistema', '9.9350', '-84.0820');
INSERT INTO bitacora VALUES (2, 'R01', '2026-12-15', '08:32:10', 'C001', 'F1001', 'Factura', 'Contado', '9.9281', '-84.0907');
INSERT INTO bitacora VALUES (3, 'R01', '2026-12-15', '09:40:30', 'C002', 'F1002', 'Factura', 'Credito', '9.9312', '-84.0791');
INSERT INTO bitacora VALUES (4, 'R01', '2026-12-15', '10:25:45', 'C003', 'F1003', 'Factura', 'Contado', '9.9405', '-84.0702');
INSERT INTO bitacora VALUES (5, 'R01', '2026-12-15', '10:52:00', 'C004', '', 'Visita', 'Sin pedido', '9.9450', '-84.0655');
INSERT INTO bitacora VALUES (6, 'R01', '2026-12-15', '12:30:00', '', '', 'Cierre de ruta', 'Sistema', '0', '0');
INSERT INTO bitacora VALUES (7, 'R01', '2026-12-14', '09:02:00', 'C003', 'F0990', 'Factura', 'Credito', '9.9405', '-84.0702');
INSERT INTO bitacora VALUES (8, 'R01', '2026-12-14', '09:51:00', 'C001', 'F0991', 'Factura', 'Contado', '9.9281', '-84.0907');
INSERT INTO bitacora VALUES (9, 'R01', '2026-12-14', '10:58:00', 'C004', 'F0992', 'Factura', 'Proforma', '', '');
INSERT INTO bitacora VALUES (10, 'R01', '2026-12-14', '11:49:00', 'C002', 'F0993', 'Factura', 'Contado', '9.9312', '-84.0791');
INSERT INTO bitacora VALUES (11, 'R02', '2026-12-15', '08:35:00', 'C005', 'F2001', 'Factura', 'Contado', '9.8640', '-83.9190');
INSERT INTO bitacora VALUES (12, 'R02', '2026-12-15', '09:40:00', 'C006', 'F2002', 'Factura', 'Credito', '9.8700', '-83.9255');

-- visit plan: Monday = 2, Tuesday = 3
INSERT INTO visitas VALUES ('R01', 3, 'C001', 1);
INSERT INTO visitas VALUES ('R01', 3, 'C002', 2);
INSERT INTO visitas VALUES ('R01', 3, 'C003', 3);
INSERT INTO visitas VALUES ('R01', 3, 'C004', 4);
INSERT INTO visitas VALUES ('R01', 3, 'C007', 5);
INSERT INTO visitas VALUES ('R01', 2, 'C003', 1);
INSERT INTO visitas VALUES ('R01', 2, 'C001', 2);
INSERT INTO visitas VALUES ('R01', 2, 'C004', 3);
INSERT INTO visitas VALUES ('R01', 2, 'C002', 4);
INSERT INTO visitas VALUES ('R01', 2, 'C007', 5);
INSERT INTO visitas VALUES ('R02', 3, 'C005', 1);
INSERT INTO visitas VALUES ('R02', 3, 'C006', 2);
INSERT INTO visitas VALUES ('R02', 2, 'C005', 1);
INSERT INTO visitas VALUES ('R02', 2, 'C006', 2);

INSERT INTO activos VALUES (1, 'SN-44810', 'CG-300', 'Imbera', 'Mediano', '', 'Disponible');
INSERT INTO activos VALUES (2, 'SN-44811', 'CG-300', 'Imbera', 'Mediano', '', 'Disponible');
INSERT INTO activos VALUES (3, 'SN-51002', 'CG-500', 'Metalfrio', 'Grande', '', 'Disponible');
INSERT INTO activos VALUES (4, 'SN-30077', 'CG-150', 'Fogel', 'Pequeno', 'C001', 'Asignado');
INSERT INTO activos VALUES (5, 'SN-30078', 'CG-300', 'Imbera', 'Mediano', 'C002', 'Asignado');
INSERT INTO activos VALUES (6, 'SN-30079', 'CG-500', 'Metalfrio', 'Grande', 'C005', 'Asignado');
INSERT INTO activos VALUES (7, 'SN-29001', 'CG-150', 'Fogel', 'Pequeno', 'C003', 'Denegado');

INSERT INTO permisos VALUES (1, 'F1002', 'Credito excedido', 'R01', 'Cliente supera su limite de credito', '0', NULL);
INSERT INTO permisos VALUES (2, 'F0990', 'Descuento', 'R01', 'Descuento especial de 15 por ciento', '0', NULL);
INSERT INTO permisos VALUES (3, 'D-0101', 'Devolucion', 'R02', 'Producto danado en bodega', '0', NULL);
INSERT INTO permisos VALUES (4, 'F0901', 'Anulacion', 'R01', 'Error de digitacion', '1', '2026-12-10 15:20:00');
