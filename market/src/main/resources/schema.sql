CREATE TABLE IF NOT EXISTS active (
    active_no VARCHAR(64) NOT NULL PRIMARY KEY,
    active_name VARCHAR(128),
    bind_code VARCHAR(64),
    platform_id INT,
    active_type INT,
    invite_num INT
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS active_qrcode (
    id INT AUTO_INCREMENT PRIMARY KEY,
    bind_code VARCHAR(64),
    active_no VARCHAR(64)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS active_property (
    id INT AUTO_INCREMENT PRIMARY KEY,
    bind_code VARCHAR(64),
    property_name VARCHAR(64),
    property_value VARCHAR(255)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS active_invite (
    invite_id VARCHAR(64) NOT NULL PRIMARY KEY,
    active_no VARCHAR(64),
    bind_code VARCHAR(64),
    customer_id VARCHAR(64),
    active_type INT,
    create_time DATETIME
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS active_invite_detail (
    id INT AUTO_INCREMENT PRIMARY KEY,
    invite_id VARCHAR(64),
    bind_code VARCHAR(64),
    customer_id VARCHAR(64),
    accept_customer_id VARCHAR(64),
    order_main_no VARCHAR(64),
    status INT,
    create_time DATETIME
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS active_customer (
    id INT AUTO_INCREMENT PRIMARY KEY,
    customer_id VARCHAR(64),
    bind_code VARCHAR(64),
    status INT,
    order_main_no VARCHAR(64)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS groupon (
    invite_id VARCHAR(64) NOT NULL PRIMARY KEY,
    active_no VARCHAR(64),
    customer_id VARCHAR(64),
    platform_id INT,
    order_main_no VARCHAR(64),
    is_prize INT
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS groupon_detail (
    id INT AUTO_INCREMENT PRIMARY KEY,
    invite_id VARCHAR(64),
    accept_customer_id VARCHAR(64),
    platform_id INT,
    order_main_no VARCHAR(64),
    status INT
) DEFAULT CHARSET = utf8mb4;
